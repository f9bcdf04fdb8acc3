/*
 * Stores each help sequence's state in a private SharedPreferences file under the key "status_"
 * plus the sequence id. Only the value SEQUENCE_FINISHED counts as shown. A missing key reads as
 * SEQUENCE_NEVER_STARTED, so removing the key makes the sequence show again.
 */
package app.help;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, by sequence id, which help sequences were already shown.
 */
public final class HelpPrefs {

    public static final String PREFS_NAME = "material_showcaseview_prefs";
    public static final int SEQUENCE_NEVER_STARTED = 0;
    public static final int SEQUENCE_FINISHED = -1;

    private static final String STATUS = "status_";

    private HelpPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasFired(Context context, String id) {
        return prefs(context).getInt(STATUS + id, SEQUENCE_NEVER_STARTED) == SEQUENCE_FINISHED;
    }

    public static void setFired(Context context, String id) {
        // apply updates memory at once and writes to disk in the background, so hasFired sees the
        // change immediately.
        prefs(context).edit().putInt(STATUS + id, SEQUENCE_FINISHED).apply();
    }

    /**
     * Forgets that the sequence was shown, so it shows again.
     */
    public static void reset(Context context, String id) {
        prefs(context).edit().remove(STATUS + id).apply();
    }
}
