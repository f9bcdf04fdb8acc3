/*
 * Resets the clip player after a clip plays to the end. It rewinds the player, stops the progress
 * updater and zeroes its bar, and hides the controls. It then shows the play icon and sets the
 * play button back to its play state, so the next play starts from the beginning.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

import com.pelleria.daylee.activity.ClipPlayActivity;

import app.playback.PlaybackEvents;

import java.util.Objects;

/**
 * Play clip completed.
 */
public final class ClipPlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final ClipPlayActivity activity;

    // Constructor.
    public ClipPlaybackCompletionListener(ClipPlayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        ClipPlayActivity activity = this.activity;
        int noResult = ClipPlayActivity.NO_RESULT;
        Objects.requireNonNull(activity);

        // Rewind to the start of the clip.
        mediaPlayer.seekTo(1);

        // Reset progress in the ui.
        ClipPlayActivity.ProgressUpdater progressUpdater = activity.progressUpdater;
        {
            // The updater is stopped before the bar is zeroed, so it cannot overwrite the reset
            // value.
            progressUpdater.stop();
            ProgressBar progressBar = progressUpdater.activity.binding.progressBar;
            // The bar is reached through the updater's own activity reference and may be null,
            // hence the check.
            if (null != progressBar)
            {
                progressBar.setProgress(0);
            }
        }

        // Hide controls.
        ClipPlayActivity.ControlsAutoHider controlsHider = activity.mControlsHider;
        // The auto-hider may not have been created yet, so hide is called only when it exists.
        if (null != controlsHider)
        {
            controlsHider.hide();
        }

        // Display Play icon.
        activity.binding.playIcon.setVisibility(View.VISIBLE);

        // Reset control states.
        activity.mPlayButton.setState(PlaybackEvents.PlaybackState.PLAY);
    }
}
