package com.pelleria.daylee.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

/**
 * Handles RangeSlider gestures for selecting the trim range used for preview playback.
 * <p>
 * Pausing playback when the user starts editing prevents competing playback updates
 * while the range handles are adjusted.
 * </p>
 */
public final class ClipRoom1SliderTouchListener implements RangeSlider.OnSliderTouchListener {

    /** Hosting activity containing playback and preview controllers. */
    public final ClipRoom1Activity activity;

    /**
     * Creates a new slider touch listener bound to the given activity.
     *
     * @param activity owning preparation screen.
     */
    public ClipRoom1SliderTouchListener(ClipRoom1Activity activity) {
        // The stop callback reads rangeFrom and rangeTo from the activity when the touch ends. If
        // they are equal, no preview is shown. Otherwise the preview starts at rangeFrom and lasts
        // rangeTo minus rangeFrom, both cast to int.
        this.activity = activity;
    }

    /**
     * Called when the user starts interacting with the range slider.
     * <p>
     * Preview playback is paused to prevent the currently playing clip from advancing
     * while trim values are adjusted.
     * </p>
     *
     * @param slider slider currently being manipulated.
     */
    @Override
           public final void onStartTrackingTouch(@NonNull RangeSlider slider) {

        // Stop the preview playback.
        if (activity.preview != null) {

            // Toggle and stop the playback.
            activity.preview.togglePlayback();
        }

        // The playback is active.
        if (activity.getPlaybackHolder() != null && activity.getPlaybackHolder().player != null) {

            // Pause the playback.
            activity.getPlaybackHolder().player.pausePlayback();
        }

        // Hide the progress of the video.
        if (activity.progressTicker != null) {

            // Stop the progress.
            activity.progressTicker.stop();
        }
    }

    /**
     * Called when the user finishes interacting with the range slider.
     * <p>
     * A temporary preview of the selected range is shown so users can immediately
     * inspect the selected section.
     * </p>
     *
     * @param slider slider currently being manipulated.
     */
    @Override
    public final void onStopTrackingTouch(@NonNull RangeSlider slider) {

        // Preview exists and the selected range is not empty.
        if (activity.preview != null && activity.rangeStart != activity.rangeEnd) {

            // Show a small preview of the selected range.
            activity.preview.showPreview((int) activity.rangeStart, (int) (activity.rangeEnd - activity.rangeStart));
        }
    }
}
