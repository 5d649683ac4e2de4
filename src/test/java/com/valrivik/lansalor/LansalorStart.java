/*
 * Reads the launcher class from the manifest by name and builds it with the launch intent. It then
 * idles the main looper and prints the title, count, total, rounds and the stored sound mode.
 */
package com.valrivik.lansalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import common.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (no test: it asserts nothing). It launches the
 * manifest's launcher activity as Android would, the Application first, and prints the main screen.
 * Run: mvn -q test -Dtest=LansalorStart
 */
@RunWith(RobolectricTestRunner.class)
public class LansalorStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
        // the next line then fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading by name means the run follows whatever the manifest declares rather than a fixed
        // class.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets the tasks posted during onCreate and onResume run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Lansalor: " + launcher.getSimpleName()
                + "\n  title:  " + text(activity, R.id.titleTxt)
                + "\n  count:  " + text(activity, R.id.countTxt)
                + "\n  total:  " + text(activity, R.id.totalTxt)
                + "\n  rounds: " + text(activity, R.id.totalLansalorTxt)
                + "\n  sound mode: " + PrefsHelper.getInt("sound"));
    }

    /**
     * If the view with that id is not a TextView, the cast throws ClassCastException.
     */
    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
