package app.data;

import app.model.LansalorItem;

import d.a.s;

import io.realm.RealmQuery;

public class DeleteItemTransaction implements s.a_2 {
    public final String id;


    /**
     * Only the id is kept; the repository argument is ignored.
     */
    public DeleteItemTransaction(LansalorRepository target, String id) {
        this.id = id;
    }

    @Override
    public void a(s realm) {
        realm.a();
        // Queries LansalorItem with the given id on the "id" field, then calls i() on the result.
        RealmQuery<LansalorItem> query = new RealmQuery<>(realm, LansalorItem.class);
        query.a("id", id);
        LansalorItem items = query.b();
        items.i();
    }
}
