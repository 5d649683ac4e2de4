/*
 * Holds the DialogOption it was built for and calls its onSubmit with the clicked view, once per
 * debounce window. Any handling of the click lives in onSubmit, not here.
 */
package app.lansalor.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrivik.dialog.DialogOption;
import com.valrivik.dialog.DialogOption_ViewBinding;

public class OptionDeleteClickListener extends DebouncingOnClickListener {
    public final DialogOption option;
    public OptionDeleteClickListener(DialogOption_ViewBinding target, DialogOption option) {
        this.option = option;
    }
    /**
     * Forwards the click to the option dialog's onSubmit; the binding target is not kept.
     */
    @Override
    public void doClick(View view) {
        option.onSubmit(view);
    }
}
