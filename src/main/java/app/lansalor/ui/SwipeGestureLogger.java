/*
 * A gesture listener that ignores taps and writes the horizontal distance of each left or right
 * swipe to the debug log.
 */
package app.lansalor.ui;

import android.content.Context;
import android.util.Log;

import com.valrivik.lansalor.feature.MainActivity;

public class SwipeGestureLogger extends GestureTouchListener {

    public SwipeGestureLogger(MainActivity target, Context context) {
        super(context);
    }

    @Override public void onTap()  {

    }

    /**
     * Reached for leftward flings; logs the horizontal distance passed in.
     */
    @Override public void onSwipeLeft(float distance) {
        Log.d("distanassLeft", distance+"");

    }

    @Override
    public void onSwipeRight(float distance) {
        // Right swipes log a positive distance.
        Log.d("distanassRigt", distance+"");

    }
}
