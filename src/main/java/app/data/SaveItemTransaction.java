package app.data;

import app.model.LansalorItem;

import d.a.s;

public class SaveItemTransaction implements s.a_2 {
    public final LansalorItem item;

    public SaveItemTransaction(LansalorRepository target, LansalorItem item) {
        this.item = item;
    }

    /**
     * Runs inside the repository's write; the repository argument is not stored.
     */
    @Override
    public void a(s realm) {
        realm.a(item);
    }
}
