/*
 * Offers edit and delete for the item whose id is in lansalorUuid, acting through an
 * EditLansalorOpener set as optionListener. Edit asks that opener to show its edit dialog. Delete
 * removes the item in a Realm transaction, rebuilds the activity's item list from the repository
 * and tells the adapter to redraw. The dialog closes after either action and stays open when no
 * listener is set.
 */
package com.valrivik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.data.DeleteItemTransaction;
import app.data.LansalorRepository;
import app.lansalor.ui.EditLansalorOpener;

import butterknife.ButterKnife;

import com.valrivik.lansalor.R;
import com.valrivik.lansalor.feature.LansalorActivity;

/**
 * Shows options for the single item whose id is lansalorUuid.
 */
public class DialogOption extends Dialog {

    public OptionListener optionListener;
    public String lansalorUuid;

    public DialogOption(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        setContentView(R.layout.dialog_option_menu);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Has no methods, and both branches cast it to EditLansalorOpener, so any other implementation
     * throws ClassCastException on click.
     */
    public interface OptionListener {

    }

    public void onSubmit(View view) {

        if (view.getId() == R.id.editBtn){
            if (optionListener == null) return;
            ((EditLansalorOpener)optionListener).showEditDialog();
        } else if (view.getId() == R.id.deleteBtn) {
            if (optionListener == null) return;
            // Delete the item, then reload the list and refresh the adapter
            LansalorRepository repository = LansalorActivity.getLansalorDao(((EditLansalorOpener) optionListener).activity);
            // executeTransaction runs the delete synchronously, so the reload below runs after the
            // delete is committed.
            repository.realm.executeTransaction(new DeleteItemTransaction(repository, lansalorUuid));

            // The list is cleared and refilled in place rather than replaced, and
            // notifyDataSetChanged then redraws every row from it.
            LansalorActivity.getItems(((EditLansalorOpener) optionListener).activity).clear();
            LansalorActivity.getItems(((EditLansalorOpener) optionListener).activity).addAll(
                    LansalorActivity.getLansalorDao(((EditLansalorOpener) optionListener).activity).findAll());
            LansalorActivity.getAdapter(((EditLansalorOpener) optionListener).activity).notifyDataSetChanged();
        } else {
            return;
        }
        this.dismiss();
    }
}
