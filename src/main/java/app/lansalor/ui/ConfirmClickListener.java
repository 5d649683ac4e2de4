/*
 * A dialog button handler that closes the dialog and then calls MainActivity.refreshCounts with
 * the activity it was built with.
 */
package app.lansalor.ui;

import android.content.DialogInterface;

import com.valrivik.lansalor.feature.MainActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public ConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.refreshCounts(activity);
    }
}
