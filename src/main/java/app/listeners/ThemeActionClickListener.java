/*
 * Runs one of three click behaviours, chosen by the action code, on a target cast to that code's
 * type. Code 0 sets a room activity from the second option's tag. Code 1 resets the theme to
 * "system" and restarts SettingsActivity. Any other code notifies a PremiumNeededDialog's first
 * positive listener with 607 and then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.SettingsActivity;
import listeners.ConfirmDialogListener;
import app.premium.PremiumNeededDialog;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;

public final class ThemeActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ThemeActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // ClipRoom2Activity: set activity
                ClipRoom2Activity room = (ClipRoom2Activity) target;
                // The tag must hold an Integer, since it is unboxed here.
                room.setRoomActivity((Integer) room.binding.activityOptionTwo.getTag());
                AnalyticsLogger.getInstance().logEvent(room, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 1: { // SettingsActivity: Change theme
                SettingsActivity settings = (SettingsActivity) target;
                // The branch runs only when nightMode differs from -1; otherwise the click does
                // nothing and no event is logged.
                if (settings.nightMode != -1) {
                    PreferencesManager.getInstance(settings).setTheme("system");
                    FontProvider.instance.initialized = true;
                    // Restart the screen so the new theme is applied
                    settings.finish();
                    settings.startActivity(settings.getIntent());
                    settings.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    AnalyticsLogger.getInstance().logEvent(settings, "ACTION_SETTINGS_CHANGE_THEME");
                }
                break;
            }
            default: { // PremiumNeededDialog
                PremiumNeededDialog dialog = (PremiumNeededDialog) target;
                // Only the first positive listener is called, and only when the list and that
                // entry are non-null; the dialog is dismissed either way.
                if (dialog.getPositiveListeners() != null && dialog.getPositiveListeners().get(0) != null) {
                    ((ConfirmDialogListener) dialog.getPositiveListeners().get(0)).onPositiveButtonClicked(607);
                }
                dialog.dismiss();
                break;
            }
        }
    }

}
