/*
 * Sends each debounced click to MainActivity.onSubmit with the clicked view. Clicks that arrive
 * before the main looper has run again are dropped by the base class.
 */
package app.lansalor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrivik.lansalor.feature.MainActivity;
import com.valrivik.lansalor.feature.MainActivity_ViewBinding;

public class LeftBtnClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public LeftBtnClickListener(MainActivity_ViewBinding target, MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onSubmit(view);
    }
}
