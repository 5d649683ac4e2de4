/*
 * Passes clicks on to DialogCounter.onSubmit along with the clicked view, so the dialog sees which
 * view fired. A second click before the main looper has run is dropped by the
 * DebouncingOnClickListener base.
 */
package app.lansalor.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrivik.dialog.DialogCounter;
import com.valrivik.dialog.DialogCounter_ViewBinding;

public class CounterSaveClickListener extends DebouncingOnClickListener {
    public final DialogCounter counter;
    public CounterSaveClickListener(DialogCounter_ViewBinding target, DialogCounter counter) {
        this.counter = counter;
    }
    /**
     * Forwards the click to the counter dialog's onSubmit; the binding target is not kept.
     */
    @Override
    public void doClick(View view) {
        counter.onSubmit(view);
    }
}
