/*
 * Runs on the UI thread after an edit is confirmed: it saves the edited item through the
 * activity's repository, reloads the whole item list from storage and refreshes the adapter.
 */
package app.lansalor.ui;

import app.model.LansalorItem;

import com.valrivik.lansalor.feature.LansalorActivity;

public class EditItemRunnable implements Runnable {
    public final EditLansalorOpener owner;
    public final LansalorItem item;

    public EditItemRunnable(EditLansalorOpener owner, LansalorItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        LansalorActivity.getLansalorDao(owner.activity).save(item);

        // Clearing before addAll keeps the list from holding old and duplicate entries next to the
        // reloaded ones.
        LansalorActivity.getItems(owner.activity).clear();
        LansalorActivity.getItems(owner.activity).addAll(
                LansalorActivity.getLansalorDao(owner.activity).findAll());

        // notifyDataSetChanged() runs only after the list is refilled.
        LansalorActivity.getAdapter(owner.activity).notifyDataSetChanged();
    }
}
