package app.lansalor.ui;

import android.view.View;

import b.a.b_2;

import com.valrivik.lansalor.feature.MainActivity;
import com.valrivik.lansalor.feature.MainActivity_ViewBinding;

public class MainButtonHandlerE extends b_2 {
    public final MainActivity activity;
    public MainButtonHandlerE(MainActivity_ViewBinding target, MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(View view) {
        activity.onSubmit(view);
    }
}
