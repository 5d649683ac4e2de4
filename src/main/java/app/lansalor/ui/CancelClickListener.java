/*
 * A dialog button handler that only closes the dialog and takes no further action.
 */
package app.lansalor.ui;

import android.content.DialogInterface;

import com.valrivik.lansalor.feature.MainActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
