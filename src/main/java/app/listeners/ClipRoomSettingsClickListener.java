/*
 * Handles two clicks: kind 0 picks the sixth activity item in ClipRoom2Activity and logs it, and
 * every other kind forwards the click to the movie-ending switch in SettingsActivity.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;

public final class ClipRoomSettingsClickListener implements View.OnClickListener {
    public final ThemedActivity host;
    public final int kind;

    public ClipRoomSettingsClickListener(ThemedActivity activity, int key) {
        kind = key;
        host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ClipRoom2Activity activity = (ClipRoom2Activity) host;
                // The tag of activityItem6 must hold an Integer for the cast and the unboxing to
                // succeed.
                activity.setActivity((Integer) activity.binding.activityItem6.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) host;
                // performClick toggles the switch and runs its listeners, so the setting is
                // changed as if the switch itself had been tapped.
                activity.binding.movieEndingSwitch.performClick();
                break;
            }
        }
    }
}
