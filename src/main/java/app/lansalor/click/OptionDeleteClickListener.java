package app.counter;

import android.view.View;

import com.valrivik.dialog.DialogOption;
import com.valrivik.dialog.DialogOption_ViewBinding;

public class OptionClickHandlerB extends b.a.b_2 {
    public final DialogOption option;
    public OptionClickHandlerB(DialogOption_ViewBinding target, DialogOption option) {
        this.option = option;
    }
    /**
     * Forwards the click to the option dialog's onSubmit; the binding target is not kept.
     */
    @Override
    public void a(View view) {
        option.onSubmit(view);
    }
}
