package app.data;

import app.model.LansalorItem;

import d.a.D;
import d.a.b.x;
import d.a.d_2;
import d.a.p;
import d.a.s;
import d.a.u;
import d.a.w;
import d.a.z;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

public class LansalorRepository {

    public s realm;

    public LansalorRepository() {
        final w config = s.e();
        // With no default configuration the message depends on d_2.a, pointing at the missing init
        // or default-configuration step.
        if (config == null) {
            if (d_2.a == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }

        // Each repository keeps its own instance built by u.a from the default configuration.
        realm = u.a(config, s.class);
    }

    public List<LansalorItem> findAll() {
        // Query over all stored items, loaded before it is returned
        realm.a();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query = null;
        // The native table query is built only when LansalorItem is a z; otherwise query stays
        // null.
        if (z.class.isAssignableFrom(LansalorItem.class)) {
            Table table = realm.k.a(LansalorItem.class).a();
            long nativeWhere = table.nativeWhere(table.c);
            query = new TableQuery(table.d, table, nativeWhere);
        }
        realm.a();
        d.a.b.e.b_2 subscription = d.a.b.e.b_2.a;
        OsResults results;
        if (subscription.b != null) {
            results = x.a(realm.f, query, ordering, subscription);
        } else {
            results = OsResults.a(realm.f, query, ordering);
        }
        p found;
        if (false) {
            found = new D<>((d_2) realm, results, (String) null);
        } else {
            found = new D<>(realm, results, LansalorItem.class);
        }
        found.a.a();
        OsResults loaded = found.d_4;
        // When f is false the native query is evaluated now and listeners are notified, before the
        // list is handed out.
        if (!loaded.f) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.b, false);
            loaded.notifyChangeListeners(0L);
        }
        return found;
    }

    /**
     * Looks up by the "id" field; what comes back when nothing matches rests on query.b().
     */
    public LansalorItem findById(String id) {
        realm.a();
        RealmQuery<LansalorItem> query = new RealmQuery<>(realm, LansalorItem.class);
        query.a("id", id);
        return query.b();
    }

    /**
     * The write goes through a SaveItemTransaction passed to realm.a.
     */
    public void save(LansalorItem item) {
        realm.a(new SaveItemTransaction(this, item));
    }
}
