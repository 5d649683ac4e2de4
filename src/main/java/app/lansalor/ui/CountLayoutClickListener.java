package app.lansalor.ui;

import android.view.View;

import b.a.b_2;

import com.valrivik.lansalor.feature.MainActivity;
import com.valrivik.lansalor.feature.MainActivity_ViewBinding;

public class MainButtonHandlerB extends b_2 {
    public final MainActivity activity;
    public MainButtonHandlerB(MainActivity_ViewBinding target, MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(View view) {
        activity.onSubmit(view);
    }
}
