/*
 * Drives clip room 1's seek control from touch events. A press stops the current player and starts
 * a new DragRunnable held on the activity. A release stores from and from plus the segment's
 * millisecond length into the current clip's parameters, shows a preview when the positions
 * differ, and stops the runnable; a cancel only stops it. Each event that passes the holder check
 * ends with updateControls, and onTouch always returns false.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.clip.dao.ClipViewModel2;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.model.FFmpegClipParameters;

/**
 * Seek control for ClipRoom1. A press starts a repeating DragRunnable with step -50. A release stops
 * it and saves the new range.
 */
public final class ClipRoom1TouchListener implements View.OnTouchListener {

    public final ClipRoom1Activity activity;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final ClipRoom1Activity activity = this.activity;

        // Without a current holder and controller, the event is passed on untouched and no
        // runnable starts.
        if (activity.getCurrentHolder() == null || activity.getCurrentHolder().controller == null) {
            return false;
        }

        final int action = motionEvent.getAction();
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, which stops the ticker without
        // saving. Other actions, such as moves, only reach updateControls.
        if (action != 0) {
            if (action == 1) {
                if (activity.previewController != null) {
                    // When fromPosition equals toPosition, saving and preview are skipped but the
                    // runnable still stops.
                    if (activity.fromPosition != activity.toPosition) {
                        if (ClipViewModel2.currentClip != null &&
                                ClipViewModel2.currentClip.getParametersByPosition(activity.position) != null) {
                            ClipViewModel2.currentClip.getParametersByPosition(activity.position)
                                    .setFrom(activity.fromPosition);
                            final FFmpegClipParameters parameters =
                                    ClipViewModel2.currentClip.getParametersByPosition(activity.position);
                            // The end is derived: from 2000 with a length of 3000 ms gives to
                            // 5000.
                            parameters.setTo(activity.fromPosition +
                                    ClipViewModel2.currentClip.getParametersByPosition(activity.position).getLengthMillis());
                        }
                        activity.previewController.showPreview((int)activity.fromPosition,
                                activity.getCurrentHolder().controller.getDuration());
                    }
                }
                // A release expects dragRunnable to exist already; the press that came before it
                // creates one.
                final ClipRoom1Activity.DragRunnable seekTicker = activity.dragRunnable;
                // Both the running flag and the queued callback are cleared, so neither a pending
                // nor a re-posted step continues.
                seekTicker.running = false;
                seekTicker.handler.removeCallbacks(seekTicker);
            }
            else if (action == 3 && activity.dragRunnable != null) {
                final ClipRoom1Activity.DragRunnable seekTicker3 = activity.dragRunnable;
                seekTicker3.running = false;
                seekTicker3.handler.removeCallbacks(seekTicker3);
            }
        }
        else {
            // The player stops before seeking begins.
            activity.getCurrentHolder().controller.stop();
            final ClipRoom1Activity.DragRunnable seekTicker2 = activity.new DragRunnable(-50);
            activity.dragRunnable = seekTicker2;
            seekTicker2.running = true;
            // run is called directly, so the first step happens at once on the touch thread.
            seekTicker2.run();
        }
        activity.updateControls();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
    
    public ClipRoom1TouchListener(final ClipRoom1Activity activity) {
        super();
        this.activity = activity;
    }
}
