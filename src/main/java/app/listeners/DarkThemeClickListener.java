/*
 * Another type-switched click listener whose target is cast for each branch. The branches guard
 * clip editing behind a processing check, set the third activity choice in the clip room and
 * forward a click to the premium easter egg button. Others switch the theme to dark with a screen
 * restart, or send the compilation continue dialog's cancel to its first negative listener.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.SettingsActivity;

import listeners.ActivityListener;
import app.premium.CompilationContinueDialog;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;

public final class DarkThemeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DarkThemeClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ClipPlayActivity activity = (ClipPlayActivity) target;
                // While the activity reports processing, only a wait toast is shown, so a new edit
                // is not dispatched while one is running.
                if (activity.isProcessing()) {
                    ToastHelper.getInstance().showToast(activity, 502, 0,
                            activity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else {
                    // A dispatch with zero delay hands ClipEditCallback to ClipManager instead of
                    // running the edit inline.
                    ClipManager.getInstance().dispatchDelayed(activity, 0L, new ClipEditCallback(activity));
                }
                break;
            }
            case 1: {
                final ClipRoom2Activity activity = (ClipRoom2Activity) target;
                activity.setActivity((Integer) activity.binding.thirdActivityButton.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 2:
                ((GoPremiumActivity) target).binding.easterEggButton.performClick();
                break;
            case 3: {
                final SettingsActivity activity = (SettingsActivity) target;
                // Same restart sequence as the white theme branch in ClipActionClickListener, but
                // with dark stored instead.
                PreferencesManager.getInstance(activity).setTheme("dark");
                FontProvider.instance.initialized = true;
                activity.finish();
                activity.startActivity(activity.getIntent());
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_THEME");
                break;
            }
            default: {
                final CompilationContinueDialog dialog = (CompilationContinueDialog) target;
                // Negative path with code 628, the same code that ClipActionClickListener type 4
                // sends on this dialog's positive path.
                if (dialog.getNegativeListeners() != null && dialog.getNegativeListeners().get(0) != null) {
                    ((ActivityListener) dialog.getNegativeListeners().get(0)).onNegativeButtonClicked(628);
                }
                // The dialog closes even when no listener is registered.
                dialog.dismiss();
            }
        }
    }
}
