package app.data;

import app.model.LansalorItem;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.List;

public class LansalorRepository {

    public Realm realm;

    public LansalorRepository() {
        final RealmConfiguration config = Realm.getDefaultConfiguration();
        // With no default configuration the message depends on whether Realm.init has run,
        // pointing at the missing init or default-configuration step.
        if (config == null) {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }

        // Each repository keeps its own instance built from the default configuration.
        realm = Realm.getInstance(config);
    }

    public List<LansalorItem> findAll() {
        // Query over all stored items, loaded before it is returned
        return realm.where(LansalorItem.class).findAll();
    }

    /**
     * Looks up by the "id" field; null when nothing matches.
     */
    public LansalorItem findById(String id) {
        RealmQuery<LansalorItem> query = realm.where(LansalorItem.class);
        query.equalTo("id", id);
        return query.findFirst();
    }

    /**
     * The write goes through a SaveItemTransaction passed to realm.executeTransaction.
     */
    public void save(LansalorItem item) {
        realm.executeTransaction(new SaveItemTransaction(this, item));
    }
}
