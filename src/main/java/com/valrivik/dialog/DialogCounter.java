/*
 * Edits a name and a non-negative number in a dialog and hands the resulting LansalorItem to a
 * SaveListener. The constructor loads dialog_layout_count before ButterKnife.bind, because binding
 * looks up views in the content view, and then sets the title to new_lansalor. onSubmit handles
 * all three buttons by view id: minus and plus step the number in countTxt, and save validates the
 * input and passes on the item. Without a saveListener the save button does nothing and the dialog
 * stays open.
 */
package com.valrivik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.model.LansalorItem;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valrivik.lansalor.R;

import java.util.UUID;

/**
 * Creates a new item when lansalor is null and edits that item in place otherwise.
 */
public class DialogCounter extends Dialog {

    public TextInputEditText nameEdit;
    public TextView countTxt;
    public TextView titleTxt;
    public SaveListener saveListener;
    public LansalorItem lansalor;

    public DialogCounter(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        setContentView(R.layout.dialog_layout_count);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        titleTxt.setText(R.string.new_lansalor);
    }

    public interface SaveListener {
        void onSave(LansalorItem item);
    }

    public void onSubmit(View view) {
        if (view.getId() == R.id.saveBtn){
            if(saveListener != null) {
                // Rejects a number of 0, comparing the text rather than a parsed number.
                if (!countTxt.getText().toString().equals("0")) {
                    if (!nameEdit.getText().toString().isEmpty()) {
                        // First save: new item with a fresh id and no progress yet
                        if (lansalor == null) {
                            lansalor = new LansalorItem();
                            lansalor.setId(UUID.randomUUID().toString());
                            lansalor.setCount(0);
                            lansalor.setStep(0);
                        }
                        // An existing item keeps its id, count and step, and only its total and
                        // name are replaced.
                        lansalor.setTotal(Integer.parseInt(countTxt.getText().toString()));
                        lansalor.setName(nameEdit.getText().toString());
                        // After a first save lansalor stays set, so saving again from the same
                        // dialog edits that same item instead of creating another.
                        saveListener.onSave(lansalor);
                        // The dialog closes only on a successful save; both validation failures
                        // below keep it open with a toast.
                        this.dismiss();
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.connot_empty),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.count_number),
                            Toast.LENGTH_LONG).show();
                }
            }
        } else if (view.getId() == R.id.minBtn) {
            // Stops at zero, e.g. "1" goes to "0" and then stays there; the text must hold a valid
            // integer or parseInt throws NumberFormatException.
            if (countTxt.getText().toString().equals("0")) {
                return;
            }
            int count = Integer.parseInt(countTxt.getText().toString()) - 1;
            countTxt.setText(count + "");
        } else if (view.getId() == R.id.plusBtn) {
            int count = Integer.parseInt(countTxt.getText().toString()) + 1;
            countTxt.setText(count + "");
        }
    }
}
