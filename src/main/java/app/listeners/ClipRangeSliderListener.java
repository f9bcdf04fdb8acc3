/*
 * Keeps a clip room's trimming selection in step with a two-thumb range slider. Each handled
 * change copies the thumbs into the activity's selection and range fields. When the user dragged,
 * it also clamps the window to between 1000 and 10000 units, moves the start marker, seeks the
 * player to the start, and writes length, from and to into the current clip's parameters. Nothing
 * happens at all while the clip file fragment or its player is absent. At the end of every handled
 * change the start and end are saved as previous values, which serve as fallbacks when clamping
 * reaches the clip edges.
 */
package app.listeners;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.google.android.material.slider.RangeSlider;

import app.clip.dao.ClipViewModel2;
import app.logging.ErrorLogger;

import java.util.Objects;

public final class ClipRangeSliderListener implements RangeSlider.OnChangeListener {
    public final ClipRoom1Activity activity;

    public ClipRangeSliderListener(ClipRoom1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        ClipRoom1Activity activity = this.activity;
        RangeSlider slider1 = (RangeSlider) slider;
        Objects.requireNonNull(activity);
        slider1.getValues();
        if (activity.getClipFileFragment() != null && activity.getClipFileFragment().player != null) {
            // Index 0 holds the start thumb and index 1 the end thumb.
            activity.sliderValues = slider1.getValues();
            activity.selectionStart = activity.sliderValues.get(0);
            activity.selectionEnd = activity.sliderValues.get(1);
            // The activity's range follows the slider window.
            activity.rangeStart = activity.selectionStart;
            activity.rangeEnd = activity.selectionEnd;
            // rangeChanged runs for programmatic changes too, while the clamping and parameter
            // writes below run only for user drags.
            activity.rangeChanged();
            if (fromUser) {
                activity.refreshFabMenu();
                Objects.requireNonNull(activity.clipHolder);
                // The length is taken from the selection as it was before any clamping below.
                ClipViewModel2.currentClip.getParametersByPosition(activity.currentPosition).setLengthMillis((int) (activity.selectionEnd - activity.selectionStart));
                // These distances decide which thumb stays: the one closer to value keeps its
                // position and the other is moved.
                float startDelta = Math.abs(activity.selectionStart - value);
                float endDelta = Math.abs(activity.selectionEnd - value);
                // Keep the selected range between 1 and 10 seconds, anchored at the thumb that did not move
                if (activity.sliderValues.get(1) - activity.sliderValues.get(0) > 10000.0F) {
                    if (startDelta < endDelta) {
                        activity.sliderValues.set(0, activity.selectionStart);
                        activity.sliderValues.set(1, activity.selectionStart + 10000.0F);
                    } else {
                        activity.sliderValues.set(0, activity.selectionEnd);
                        activity.sliderValues.set(1, activity.selectionEnd - 10000.0F);
                    }
                    // A setValues failure is logged and the handler carries on to update the
                    // marker and the parameters.
                    try {
                        slider1.setValues(activity.sliderValues);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, "RC1 Range slider - Problem while setting values.");
                    }
                } else if (activity.sliderValues.get(1) - activity.sliderValues.get(0) < 1000.0F) {
                    if (startDelta < endDelta) {
                        // Example with a duration of 10000: a start of 9500 gives 10500 >= 10000,
                        // so the window becomes previousStart to 10000 instead of running past the
                        // end. A start of 2000 gives 2000 to 3000.
                        if (activity.selectionStart + 1000.0F >= activity.getClipFileFragment().player.getDuration()) {
                            activity.sliderValues.set(0, activity.previousStart);
                            activity.sliderValues.set(1, (float) activity.getClipFileFragment().player.getDuration());
                        } else {
                            activity.sliderValues.set(0, activity.selectionStart);
                            activity.sliderValues.set(1, activity.selectionStart + 1000.0F);
                        }
                    } else if (startDelta > endDelta) {
                        // Mirror case at the left edge: an end at or below 1000 pins the start to
                        // 0 and restores previousEnd.
                        if (activity.selectionEnd - 1000.0F <= 0.0F) {
                            activity.sliderValues.set(0, 0.0F);
                            activity.sliderValues.set(1, activity.previousEnd);
                        } else {
                            activity.sliderValues.set(0, activity.selectionEnd - 1000.0F);
                            activity.sliderValues.set(1, activity.selectionEnd);
                        }
                    }
                    // When both distances are equal, no value is changed, but the values are still
                    // reapplied.
                    try {
                        slider1.setValues(activity.sliderValues);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, "RC1 Range slider - Problem while setting values.");
                    }
                }
                if (activity.getClipFileFragment() != null && activity.getClipFileFragment().player != null) {
                    // The marker and the playback position follow index 0 after clamping.
                    activity.updateStartMarker(activity.sliderValues.get(0).intValue());
                    activity.getClipFileFragment().player.seekTo(activity.sliderValues.get(0).intValue());
                }
                Objects.requireNonNull(activity.clipHolder);
                if (ClipViewModel2.currentClip != null) {
                    Objects.requireNonNull(activity.clipHolder);
                    if (ClipViewModel2.currentClip.getParametersByPosition(activity.currentPosition) != null) {
                        Objects.requireNonNull(activity.clipHolder);
                        // From and to are stored from the selection fields read at the top of this
                        // call.
                        ClipViewModel2.currentClip.getParametersByPosition(activity.currentPosition).setFrom(activity.selectionStart);
                        Objects.requireNonNull(activity.clipHolder);
                        ClipViewModel2.currentClip.getParametersByPosition(activity.currentPosition).setTo(activity.selectionEnd);
                    }
                }
            }
            // These become the fallbacks used when the next clamp reaches either edge.
            activity.previousStart = activity.selectionStart;
            activity.previousEnd = activity.selectionEnd;
        }
    }
}
