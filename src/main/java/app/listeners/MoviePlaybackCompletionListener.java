/*
 * Resets the movie screen when playback ends and may then offer support. The position goes back
 * near the start, progress updates stop, controls reappear with the play state, and a stored play
 * counter is incremented. Users without premium who have a loaded rewarded ad see a support dialog
 * on every play whose count is divisible by a remotely configured frequency.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.PreferencesManager;
import app.playback.PlaybackEvents;

public final class MoviePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MoviePlayActivity activity;

    public MoviePlaybackCompletionListener(final MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        // Seeking to 1 ms leaves the player ready to restart from the beginning.
        activity.mediaPlayer.seekTo(1);
        // The updater stops before the bar is zeroed, so a late update cannot move it again.
        activity.progressUpdater.stop();
        final ProgressBar progressBar = activity.binding.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(0);       // Reset the position to 0 in the end.
        }

        // The auto-hider is stopped before the controls are made visible, so they stay on screen
        // after the movie ends.
        if (activity.controlsHider != null) {
            activity.controlsHider.hide();
        }
        activity.binding.controlsLayout.setVisibility(View.VISIBLE); // Show controls.
        // The button switches to the play state so the next tap restarts playback.
        activity.playButtonController.setState(PlaybackEvents.PlaybackState.PLAY);

        // Increment the play counter and ask for support every n-th play.
        final PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);
        final SharedPreferences.Editor editor = preferencesManager.getPrefs().edit();
        // The counter is incremented before the check below, so the first finished play counts as
        // 1; a missing value starts from 0.
        editor.putInt("movie_play_counter", preferencesManager.getPrefs().getInt("movie_play_counter", 0) + 1);
        editor.apply();

        // The prompt is only offered to users without premium or a pending purchase, and only when
        // the rewarded ad object exists and isLoaded() is true.

        if (!BillingManager.getInstance().hasPremiumOrPending() && activity.rewardedVideoAd != null && activity.rewardedVideoAd.isLoaded()) {
            // Read from Remote Config as a long and narrowed to int.
            final int rewardedVideoAdFrequency = (int)FirebaseRemoteConfig.getInstance().getLong("movie_video_reward_ad_frequency");

            // The counter is read back after apply(), which updates the in-memory preferences at
            // once. Example: with frequency 5, plays 5 and 10 show the dialog, while play 11 does
            // not.
            if (PreferencesManager.getInstance(activity).getPrefs().getInt("movie_play_counter", 0) % rewardedVideoAdFrequency == 0) {
                DialogManager.getInstance().showSimpleDialog(activity, activity.getString(R.string.dialog_ask_for_support_title),
                        activity.getString(R.string.dialog_ask_for_support_msg), 602, R.string.dialog_ask_for_support_later_btn,
                        R.string.dialog_ask_for_support_see_ad_btn, R.string.dialog_ask_for_support_go_premium_btn, 501,
                        true, true, "SCREEN_MOVIE_PLAY_ASK_FOR_AD_PLAY");
            }
        }
    }
}
