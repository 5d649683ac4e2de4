/*
 * Opens a counter dialog to edit the item at a fixed list index; the dialog's save callback
 * schedules an EditItemRunnable to store the result and redisplay it.
 */
package app.lansalor.ui;

import app.model.LansalorItem;

import com.valrivik.dialog.DialogCounter;
import com.valrivik.dialog.DialogOption;
import com.valrivik.lansalor.R;
import com.valrivik.lansalor.feature.LansalorActivity;

public class EditLansalorOpener implements DialogOption.OptionListener {
    public final LansalorActivity activity;
    public final int index;

    public EditLansalorOpener(LansalorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public void showEditDialog() {
        DialogCounter counter = new DialogCounter(activity);
        LansalorItem item = LansalorActivity.getItems(activity).get(index);
        // The dialog edits a fresh copy of the listed item, so the listed object is unchanged
        // until the save step writes the copy by its id.
        counter.lansalor = new LansalorItem();
        counter.lansalor.setStep(item.getStep());
        counter.lansalor.setCount(item.getCount());
        counter.lansalor.setTotal(item.getTotal());
        counter.lansalor.setId(item.getId());
        counter.lansalor.setName(item.getName());
        counter.countTxt.setText(Integer.toString(counter.lansalor.getTotal()));
        counter.nameEdit.setText(counter.lansalor.getName());
        counter.titleTxt.setText(R.string.edit_lansalor);


        // runOnUiThread keeps the save and the list and adapter updates on the main thread,
        // whatever thread the callback runs on.
        counter.saveListener = lansalor -> activity.runOnUiThread(new EditItemRunnable(EditLansalorOpener.this, lansalor));

        counter.show();
    }

}
