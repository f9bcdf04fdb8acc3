package com.pelleria.daylee.activity;

import android.widget.SeekBar;

import com.pelleria.daylee.model.Clip;

/**
 * Handles user interaction with the playback {@link android.widget.SeekBar}.
 * <p>
 * While the user drags the thumb, the selected range follows the playback position and is
 * stored in the current clip parameters. When the interaction ends, a preview is shown.
 * </p>
 */
public final class ClipRoom1SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Hosting activity controlling playback state. */
    public final ClipRoom1Activity activity;

    /**
     * Creates a new seek bar listener bound to the given activity.
     *
     * @param activity owning preparation screen.
     */
    public ClipRoom1SeekBarListener(ClipRoom1Activity activity) {
        // Nothing is cached here. Every event reads the clip, position, range and player from the
        // activity at that moment.
        this.activity = activity;
    }

    /**
     * Executed whenever the seek bar progress is changed.
     *
     * <p>This method updates the selected range and synchronizes playback position
     * while the user drags the thumb.</p>
     *
     * @param seekBar The SeekBar whose progress has changed
     * @param progress The current progress level. This will be in the range 0..max where max
     *                 was set by {@link SeekBar#setMax(int)}. (The default value for max is 100.)
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Clip loading is still in progress.
        if (activity.viewModel.currentClip == null) {

            // Ignore invalid interaction.
            return;
        }

        // Update current playback start position.
        activity.rangeStart = progress;

        // The range end follows the start by the clip length.
        activity.rangeEnd = activity.rangeStart + Clip.resolveLengthInMillis(activity.viewModel.currentClip.getParametersByPosition(activity.position).getLength());
        activity.rangeChanged();

        // Playback accesible.
        if (activity.getPlaybackHolder().player != null) {

            // User interaction.
            if (fromUser) {

                // Synchronize playback position with the slider movement.
                activity.getPlaybackHolder().player.seekTo(progress);

                // Seek to the desired position in the loop.
                activity.applySeekProgress(progress);

                // Refresh the clip state.
                activity.refreshClipState();

                // Clip object exists.
                if (activity.viewModel.currentClip != null && activity.viewModel.currentClip.getParametersByPosition(activity.position) != null) {

                    // Apply the current progress.
                    activity.viewModel.currentClip.getParametersByPosition(activity.position).setFrom(activity.rangeStart);
                    // The stored range always has the clip's length, so dragging moves the window
                    // without resizing it. For example, progress 4000 with a 3000 ms length stores
                    // 4000 to 7000. The stored parameters are written only for user drags while a
                    // player exists. Other progress changes update only the activity's rangeFrom
                    // and rangeTo.
                    activity.viewModel.currentClip.getParametersByPosition(activity.position).setTo(activity.rangeEnd);
                }
            }
        }
    }

    /**
     *  Executed when a touch gesture is detected immediately after contact with the {@link android.widget.SeekBar}.
     * This may precede a drag gesture.
     *
     * <p>The user is already interacting with the timeline, therefore preview playback
     * and progress updates are stopped to prevent conflicting state updates.</p>
     *
     * @param seekBar The SeekBar in which the gesture was detected.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        // Toggle playback.
        if (activity.preview != null) {

            // Stop playback.
            activity.preview.togglePlayback();
        }

        // The playback is active.
        if (activity.getPlaybackHolder().player != null) {

            // Pause the playback.
            activity.getPlaybackHolder().player.pausePlayback();
        }

        // The track bar is controlling the preview.
        if (activity.progressTicker != null) {

            // Stop the progress.
            activity.progressTicker.stop();
        }
    }

    /**
     * Notification that a touch gesture has ceased over a SeekBar.
     *
     * <p>Shows a preview of the clip starting at the selected position.</p>
     *
     * @param seekBar The SeekBar in which the gesture was detected.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        // Clip loading is still in progress.
        if (activity.viewModel.currentClip == null) {

            // Ignore invalid interaction.
            return;
        }

        // Retrieve the current index.
        int current = seekBar.getProgress();

        // Retrieve the clip length.
        int length = Clip.resolveLengthInMillis(activity.viewModel.currentClip.getParametersByPosition(activity.position).getLength());

        // Check that the preview and the player exist.
        if (activity.preview != null && activity.getPlaybackHolder().player != null) {

            // Show the review window.
            activity.preview.showPreview(current, length);
        }
    }
}
