/*
 * Routes a click to one of four behaviours picked by the action code given at construction,
 * casting the stored target to the type that branch needs. Code 0 pulses the about screen's logo
 * and posts a follow-up runnable two seconds later. Code 1 stores length code 103 for the current
 * clip segment and refreshes its preview. Code 2 applies the mood held in the previous button's
 * tag, and any other code forwards the click to a radio button. A target whose type doesn't match
 * the code makes the cast throw ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.clip.dao.ClipViewModel2;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases, and every other value falls
     * to the radio-button default.
     */
    public final int action;
    /**
     * Its runtime type must match action: AboutActivity for 0, ClipRoom1Activity for 1,
     * ClipRoom2Activity for 2 and RadioButton otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (action) {

            case 0:
                final AboutActivity aboutActivity = (AboutActivity)this.target;
                aboutActivity.startPulseAnimation();
                // The runnable receives both the activity and the clicked view, and it runs 2000
                // ms later on the logo's message queue.
                aboutActivity.binding.logo.postDelayed(new AboutDelayedRunnable(aboutActivity, view), 2000L);
                AnalyticsLogger.getInstance().logEvent(aboutActivity, "ACTION_EASTER_EGG_ABOUT_LOGO");
                return;

            case 1:
                final ClipRoom1Activity clipRoom1Activity = (ClipRoom1Activity)this.target;
                clipRoom1Activity.binding.fabLength.close(true);

                // The shared current clip and its parameters at this activity's position must both
                // exist before a length is written; otherwise the error is logged and nothing
                // changes, although the length menu has already closed.
                if (ClipViewModel2.currentClip == null ||
                        ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position) == null) {
                    ErrorLogger.logError(new CommonException(),
                            "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    return;
                }

                clipRoom1Activity.selectLengthIcon(clipRoom1Activity.binding.fabLength, R.mipmap.ic_length_2);
                ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position).setLength(103);
                AnalyticsLogger.getInstance()
                        .logEvent(clipRoom1Activity, "ACTION_CLIP_ROOM_1_LENGTH_2");
                // The millisecond length is derived from the length code stored just above, so
                // this step must follow setLength.
                ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position)
                        .setLengthMillis(Clip.resolveLengthInMillis(ClipViewModel2.currentClip
                                .getParametersByPosition(clipRoom1Activity.position).getLength()));
                // Only file type 500 gets a preview refresh; other types stop once the length is
                // stored.
                if (ClipViewModel2.currentClip.getParametersByPosition(clipRoom1Activity.position).getFileType() != 500) {
                    return;
                }
                if (clipRoom1Activity.getCurrentHolder() != null && clipRoom1Activity.getCurrentHolder().controller != null) {
                    if (clipRoom1Activity.previewController != null) {
                        // Playback restarts from fromPosition, narrowed to int, with the new
                        // length code and the player's duration.
                        clipRoom1Activity.previewController.restartPlayback((int)clipRoom1Activity.fromPosition, 103,
                                clipRoom1Activity.getCurrentHolder().controller.getDuration());
                    }
                    clipRoom1Activity.showSegmentPreview(clipRoom1Activity.fromPosition, clipRoom1Activity.toPosition,
                            103,
                            ClipViewModel2.currentClip
                                    .getParametersByPosition(clipRoom1Activity.position).getLengthMillis(),
                            clipRoom1Activity.getCurrentHolder().controller.getDuration());
                    return;
                }
                return;

            case 2:
                final ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity)this.target;
                // The previous button's tag must hold an Integer, or the cast throws.
                clipRoom2Activity.setMood((Integer)clipRoom2Activity.binding.previous.getTag());
                AnalyticsLogger.getInstance().logEvent(clipRoom2Activity, "ACTION_CLIP_ROOM_2_SET_MOOD");
                return;

            default:
                final RadioButton radioButton = (RadioButton)this.target;
                // performClick runs the radio button's own click handling, which checks it.
                radioButton.performClick();
        }
    }

    public ActionClickListener3(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
}
