/*
 * Wraps one SharedPreferences file in static methods. init stores it in a static field and every
 * getter and putter reads that field, so none of them may run before init; setWindowFlag works on
 * an activity's window instead.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's SharedPreferences behind static calls; readied once by the Application.
 */
public class PrefsHelper {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The name packageName + "_preferences" in private mode is the same file that
        // PreferenceManager's default preferences use, so both see the same data.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static int getInt(String key) {
        // A missing key reads as 0.
        return preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as null.
        return preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Sets or clears the given flag bits in the activity window's layout params.
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            // Example: flags 0b0101 with bits 0b0010 turned on gives 0b0111, and turning them off
            // again gives 0b0101.
            params.flags |= bits;
        } else {
            params.flags &= ~bits;
        }
        // Changing the params object is not enough on its own; setAttributes pushes it back to the
        // window.
        window.setAttributes(params);
    }
}
