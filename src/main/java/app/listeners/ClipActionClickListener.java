/*
 * One click listener class shared by several screens and dialogs: the int type picks the branch,
 * and the target is cast to the class that branch expects. The branches toggle clip playback, set
 * the second activity choice in the clip room and run the premium easter egg celebration. Others
 * switch the theme to white with a restart, or forward a dialog's confirm or cancel button to its
 * first registered listener before dismissing. The caller must pair each type with a matching
 * target, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.SettingsActivity;

import listeners.ActivityListener;
import listeners.ConfirmDialogListener;
import app.playback.PlaybackEvents;
import app.premium.CompilationContinueDialog;
import app.premium.PremiumNeededDialog;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;

public final class ClipActionClickListener implements View.OnClickListener {
    /**
     * Branch selector in onClick: 0 play/pause, 1 clip room, 2 premium easter egg, 3 white theme,
     * 4 compilation continue dialog, any other value premium needed dialog.
     */
    public final int type;
    public final Object target;

    public ClipActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ClipPlayActivity activity = (ClipPlayActivity) target;
                // The player's current state decides the direction, so the same button alternates
                // between pausing and resuming.
                if (activity.mediaPlayer.isPlaying()) {
                    // The button is set to PLAY while the player is paused, so that the next tap
                    // resumes.
                    activity.mPlayButton.setState(PlaybackEvents.PlaybackState.PLAY);
                    activity.mediaPlayer.pause();
                    // Canceling the updater stops the progress display from advancing while
                    // playback is paused.
                    activity.progressUpdater.cancel();
                } else {
                    activity.mPlayButton.setState(PlaybackEvents.PlaybackState.PAUSE);
                    activity.mediaPlayer.start();
                    final ClipPlayActivity.ProgressUpdater updater = activity.progressUpdater;
                    // restart the updater if it is already running
                    if (updater.running) {
                        updater.cancel();
                    }
                    // running is set to true before run() is called directly, so the first
                    // progress update happens at once on the click thread.
                    updater.running = true;
                    updater.run();
                }
                break;
            }
            case 1: {
                final ClipRoom2Activity activity = (ClipRoom2Activity) target;
                // The button's tag carries the activity id as an Integer; a tag of any other type
                // would throw on this cast.
                activity.setActivity((Integer) activity.binding.secondActivityButton.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 2: {
                final GoPremiumActivity activity = (GoPremiumActivity) target;
                // Hiding the easter egg button keeps it from being tapped again while the 4000 ms
                // sequence runs.
                activity.binding.easterEggButton.setVisibility(View.GONE);
                activity.playCelebrateAnimation();
                // Timing matches the purchase success path: one step at 1800 ms and an end step at
                // 4000 ms, both posted on the clicked view.
                view.postDelayed(new PremiumEasterEggRunnable(activity, 0), 1800L);
                view.postDelayed(new PremiumEasterEggEndRunnable(activity), 4000L);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_EASTER_EGG_GO_PREMIUM_CONFETTI");
                break;
            }
            case 3: {
                final SettingsActivity activity = (SettingsActivity) target;
                // Saving the theme, then finishing and restarting with the same intent, rebuilds
                // the screen so the new theme applies; the fade transition covers the swap.
                PreferencesManager.getInstance(activity).setTheme("white");
                FontProvider.instance.initialized = true;
                activity.finish();
                activity.startActivity(activity.getIntent());
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_THEME");
                break;
            }
            case 4: {
                final CompilationContinueDialog dialog = (CompilationContinueDialog) target;
                // Only the first positive listener is notified, with code 628, and it must be a
                // ConfirmDialogListener.
                if (dialog.getPositiveListeners() != null && dialog.getPositiveListeners().get(0) != null) {
                    ((ConfirmDialogListener) dialog.getPositiveListeners().get(0)).onPositiveButtonClicked(628);
                }
                // The dialog is dismissed whether or not a listener was found.
                dialog.dismiss();
                break;
            }
            default: {
                // Covers every type value not matched above; the first negative listener is called
                // with 607 and must be an ActivityListener.
                final PremiumNeededDialog dialog = (PremiumNeededDialog) target;
                if (dialog.getNegativeListeners() != null && dialog.getNegativeListeners().get(0) != null) {
                    ((ActivityListener) dialog.getNegativeListeners().get(0)).onNegativeButtonClicked(607);
                }
                dialog.dismiss();
            }
        }
    }
}
