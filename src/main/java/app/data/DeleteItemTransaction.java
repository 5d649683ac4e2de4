package app.data;

import app.model.LansalorItem;

import io.realm.Realm;
import io.realm.RealmQuery;

public class DeleteItemTransaction implements Realm.Transaction {
    public final String id;


    /**
     * Only the id is kept; the repository argument is ignored.
     */
    public DeleteItemTransaction(LansalorRepository target, String id) {
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        // Queries LansalorItem with the given id on the "id" field, then deletes the result.
        RealmQuery<LansalorItem> query = realm.where(LansalorItem.class);
        query.equalTo("id", id);
        LansalorItem items = query.findFirst();
        items.deleteFromRealm();
    }
}
