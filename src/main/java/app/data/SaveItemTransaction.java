/*
 * A Realm write step that inserts the item or, when a row with its primary key id exists,
 * overwrites that row.
 */
package app.data;

import app.model.LansalorItem;

import io.realm.Realm;

public class SaveItemTransaction implements Realm.Transaction {
    public final LansalorItem item;

    public SaveItemTransaction(LansalorRepository target, LansalorItem item) {
        this.item = item;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(item);
    }
}
