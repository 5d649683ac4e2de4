package app.counter;

import android.view.View;

import com.valrivik.dialog.DialogCounter;
import com.valrivik.dialog.DialogCounter_ViewBinding;

public class CounterClickHandlerB extends b.a.b_2 {
    public final DialogCounter counter;
    public CounterClickHandlerB(DialogCounter_ViewBinding target, DialogCounter counter) {
        this.counter = counter;
    }
    /**
     * Forwards the click to the counter dialog's onSubmit; the binding target is not kept.
     */
    @Override
    public void a(View view) {
        counter.onSubmit(view);
    }
}
