/*
 * Runs once the asynchronous MediaPlayer finishes preparing. It applies the saved mute preference,
 * starts the controls auto-hider and sets the play button state. Sizing the video is deferred
 * until the player view has been laid out.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.pelleria.daylee.activity.ClipPlayActivity;

import app.sync.PreferencesManager;
import app.playback.PlaybackEvents;
import app.util.ViewUtils;

import java.util.Objects;

/**
 * Asynchronous media player has been prepared.
 */
public final class ClipPlayPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final ClipPlayActivity activity;

    // Constructor.
    public ClipPlayPreparedListener(ClipPlayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer)
    {
        ClipPlayActivity activity = this.activity;
        int noResult = ClipPlayActivity.NO_RESULT;
        Objects.requireNonNull(activity);

        // Read volume settings.
        boolean isMuted = PreferencesManager.getInstance(activity).isMuteVideo();

        // Volume is set on the activity's own player field, which may be null, while layout uses
        // the player passed to this callback. Muted gives 0 on both channels; otherwise both get
        // full volume, 1.
        if (null != activity.mediaPlayer)
        {
            float volume = isMuted ? 0f : 1f;
            activity.mediaPlayer.setVolume(volume, volume);
        }

        // Show the controls.
        activity.mControlsHider = activity.new ControlsAutoHider();
        // Each prepare replaces the activity's auto-hider with a new one and shows it at once.
        activity.mControlsHider.show();

        // Lay out the video once the player view is laid out.
        activity.mPlayButton.setState(PlaybackEvents.PlaybackState.PAUSE);
        // Sizing needs the view's measured size, so VideoLayoutListener runs only after layout.
        ViewUtils.runWhenLaidOut(activity.binding.playerView, new VideoLayoutListener(activity, mediaPlayer));
    }
}
