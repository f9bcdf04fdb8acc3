/*
 * One touch listener serves two screens, with the branch chosen by caseId at construction. Case 0
 * casts the host to ClipRoom1Activity and runs a drag ticker over the clip preview, and any other
 * value casts it to RankActivity, so a host of the wrong class throws ClassCastException. In case
 * 0, ACTION_DOWN pauses playback and starts a new DragRunnable. ACTION_UP writes the dragged range
 * start into the clip parameters, shows the preview again and stops the ticker. ACTION_CANCEL only
 * stops the ticker.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.base.ThemedActivity;
import app.clip.dao.ClipViewModel2;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.RankActivity;
import com.pelleria.daylee.model.FFmpegClipParameters;

import java.util.Objects;

public final class ClipRoomTouchListener implements View.OnTouchListener {
    private final int caseId;
    private final ThemedActivity host;

    public ClipRoomTouchListener(ThemedActivity host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.caseId) {
            case 0:
                ClipRoom1Activity activity = (ClipRoom1Activity) host;
                int requestID = ClipRoom1Activity.DEFAULT_INDEX;
                // With no preview wrapper or player, the method returns false at once, so no
                // ticker starts and refreshControls is skipped.
                if (activity.getPreview() == null || activity.getPreview().preview == null)
                    return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity.getPreview().preview.pausePlayback();
                        // Create new video seek ticker instance and start track seek changes.
                        activity.dragRunnable = activity.new DragRunnable(50);
                        activity.dragRunnable.running = true;
                        activity.dragRunnable.run();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The range is committed only when a preview controller exists and the
                        // range has nonzero width; otherwise the release just stops the ticker.
                        if (activity.previewController != null && activity.rangeStart != activity.rangeEnd) {
                            Objects.requireNonNull(activity.viewModel);
                            if (ClipViewModel2.currentClip != null) {
                                Objects.requireNonNull(activity.viewModel);
                                if (ClipViewModel2.currentClip.getParametersByPosition(activity.position) != null) {
                                    Objects.requireNonNull(activity.viewModel);
                                    // The window keeps its stored length: with rangeStart 2000 and
                                    // length 3000, from becomes 2000 and to becomes 5000.
                                    ClipViewModel2.currentClip.getParametersByPosition(activity.position).setFrom(activity.rangeStart);
                                    Objects.requireNonNull(activity.viewModel);
                                    FFmpegClipParameters parameters = ClipViewModel2.currentClip.getParametersByPosition(activity.position);
                                    float timeTo = activity.rangeStart;
                                    Objects.requireNonNull(activity.viewModel);
                                    timeTo += ClipViewModel2.currentClip.getParametersByPosition(activity.position).getLengthMillis();
                                    parameters.setTo(timeTo);
                                }
                            }
                            // The preview restarts at rangeStart truncated to int, with the
                            // player's full duration, even when no clip parameters were found.
                            activity.previewController.showPreview(
                                    (int) activity.rangeStart,
                                    activity.getPreview().preview.getDuration());
                        }
                        // Stop DragRunnable instance.
                        activity.dragRunnable.running = false;
                        // Removing queued posts of the runnable from its handler keeps an already
                        // scheduled step from running after release.
                        activity.dragRunnable.handler.removeCallbacks(activity.dragRunnable);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Stop DragRunnable instance without moving the clip window.
                        activity.dragRunnable.running = false;
                        activity.dragRunnable.handler.removeCallbacks(activity.dragRunnable);
                        break;
                }
                // Refresh controls state.
                activity.refreshControls();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;

            default:
                RankActivity rankActivity = (RankActivity) host;
                int offsetY = RankActivity.DEFAULT_OFFSET;
                // getActionMasked strips the pointer index, so any additional finger landing
                // matches ACTION_POINTER_DOWN, whichever index it gets.
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                    DialogManager.getInstance().showRateDialog(rankActivity, 242);
                    // Log event.
                    AnalyticsLogger.getInstance().logEvent(rankActivity, "ACTION_EASTER_EGG_RANK_SCORE");
                }
                // This branch returns true for every event, consuming all touches on the rank
                // view.
                return true;
        }
    }
}
