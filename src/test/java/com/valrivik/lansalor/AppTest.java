/*
 * Base for the Robolectric tests. Its static helpers launch MainActivity from the launcher intent,
 * click and touch real views, and run the main looper after every step, so posted work and
 * ButterKnife's click gate settle before any assert. openList and finish carry the list screen's
 * start and its result between the two activities as the framework would. launchWith seeds the
 * store by saving through LansalorRepository and then relaunching.
 */
package com.valrivik.lansalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.data.LansalorRepository;
import app.model.LansalorItem;

import com.valrivik.lansalor.feature.LansalorActivity;
import com.valrivik.lansalor.feature.MainActivity;

import common.util.PrefsHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the app as it joins itself: the manifest's Application, MainActivity launched as the
 * launcher, clicks on the real views, and the list started with MainActivity's own intent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs before each test of every subclass. The second MediaInfo argument is a preparation
     * delay of 0, so preparing a player takes no simulated time.
     */
    @Before
    public void mediaInfo() {
        // The host gives no media info of its own; without it MediaPlayer.create returns null.
        // Sounds last long enough to be seen playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
    }

    /**
     * Runs every task queued on the main looper, which Robolectric's paused looper mode otherwise
     * leaves waiting. This includes the task that reopens ButterKnife's click gate.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then idles: ButterKnife ignores further clicks until the main looper has run. */
    static void click(View view) {
        // performClick returns true only when the view has a click listener, so clicking a view
        // with no listener fails the test here.
        assertTrue(view.performClick());
        idle();
    }

    static MainActivity launch() {
        // Built from the manifest's launcher entry, so the test starts whichever activity the
        // manifest names, with the same intent a home-screen tap sends.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup moves the activity through create, start, post-create, resume and visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** Stores count and rounds for the selected item, then launches anew so that it loads them. */
    static MainActivity launchWith(int count, int total, int rounds) {
        MainActivity first = launch();
        // The current title is passed back so the stored name stays as shown; only count, total
        // and rounds take the given values.
        new LansalorRepository().save(new LansalorItem(selectedId(), first.titleTxt.getText().toString(), count, total, rounds));
        // The first activity loaded its values before this save, so a second launch is needed to
        // read the stored ones.
        return launch();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String selectedId() {
        return PrefsHelper.getString("id_tassbeeh");
    }

    static LansalorItem stored(String id) {
        return new LansalorRepository().findById(id);
    }

    /** Taps countLayout and opens the list with the intent that MainActivity started. */
    static LansalorActivity openList(MainActivity main) {
        click(main.findViewById(R.id.countLayout));
        // MainActivity must have started the list for a result with request code 12; finish relies
        // on that pending request.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(12, started.requestCode);
        // Building with the started intent passes on whatever extras MainActivity put in it.
        LansalorActivity list = Robolectric.buildActivity(LansalorActivity.class, started.intent).setup().get();
        idle();
        return list;
    }

    /** Hands the finished list's result back to MainActivity, as Android does. */
    static void finish(MainActivity main, LansalorActivity list) {
        assertTrue(list.isFinishing());
        // receiveResult matches the list's start intent to MainActivity's pending request, then
        // delivers the list's result code and data through onActivityResult.
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    static View row(LansalorActivity list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which ends
        // here in a NullPointerException.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(LansalorActivity list, int position) {
        View row = row(list, position);
        // Joins name, count, total and rounds with spaces, so a freshly seeded first row reads
        // "N/A 0 / 33 0".
        return ((TextView) row.findViewById(R.id.lansalorNameTxt)).getText() + " "
                + ((TextView) row.findViewById(R.id.countTxt)).getText() + " "
                + ((TextView) row.findViewById(R.id.totalTxt)).getText() + " "
                + ((TextView) row.findViewById(R.id.totalLansalorTxt)).getText();
    }

    /** A finger down at one point and up at another, 30 ms later. */
    static void touch(View view, float x1, float y1, float x2, float y2) {
        // All three events share one down time, and the move sits at the midpoint. For example,
        // (40,100) to (240,120) passes through (140,110) at 15 ms and ends at 30 ms.
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 15, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 30, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }
}
