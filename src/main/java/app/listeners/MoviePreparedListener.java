/*
 * Starts movie playback once the MediaPlayer reports it is prepared. It applies the mute
 * preference as volume, hides the loading animation, creates and shows a fresh controls
 * auto-hider, switches the play button to its pause state and starts the player. The progress
 * updater is stopped first if it is already running, then marked running and run once.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.pelleria.daylee.activity.MoviePlayActivity;

import app.playback.PlaybackEvents;
import app.sync.PreferencesManager;

import java.util.Objects;

public final class MoviePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MoviePlayActivity activity;

    public MoviePreparedListener(MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MoviePlayActivity activity = this.activity;
        Objects.requireNonNull(activity);
        boolean muted = PreferencesManager.getInstance(activity).isMuteVideo();
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            // Muted maps to 0 on both channels, and unmuted to full volume 1.
            float volume = muted ? 0.0F : 1.0F;
            mediaPlayer.setVolume(volume, volume);
        }
        activity.binding.loadingView.cancelAnimation();
        activity.binding.loadingView.setVisibility(View.GONE);
        // Every prepare replaces the previous hider with a new inner instance bound to this
        // activity.
        activity.controlsHider = activity.new ControlsAutoHider();
        activity.controlsHider.show();
        activity.playButtonController.setState(PlaybackEvents.PlaybackState.PAUSE);
        // mediaPlayer must be set by this point, since it is used here without a null check.
        activity.mediaPlayer.start();
        if (activity.progressUpdater.running) {
            activity.progressUpdater.stop();
        }
        // The running flag is set before run so the updater sees itself as active on its first
        // pass.
        activity.progressUpdater.running = true;
        activity.progressUpdater.run();
    }
}
