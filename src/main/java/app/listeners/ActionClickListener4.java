/*
 * Routes one shared click handler to five different screens, choosing the behavior by the kind
 * fixed at construction and casting the stored target to the type that branch expects. Kind 0
 * plays the About logo animation once and schedules a delayed action. Kind 1 writes a new length
 * into the current clip-room page and refreshes its preview, and kind 2 applies the tapped mood.
 * Kind 3 deletes the feedback screenshot and closes the dialog, and any other kind opens the
 * premium screen for a result. A target whose type does not match its kind throws
 * ClassCastException on the first click.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ProgressLoopListener;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import app.clips.ChooseFileVideoFragment;
import app.premium.FeedbackDialog;
import app.logging.ErrorLogger;
import app.storage.StorageManager;
import app.sync.AnalyticsLogger;
import app.util.ViewUtils;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Untyped receiver of the action; each branch casts it, so it must match the kind passed
     * alongside it.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; values 0 to 3 have their own case and every other
     * value falls to the premium branch.
     */
    public final int kind;

    public ActionClickListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            // 0: About activity, easter egg.
            case 0: {
                final AboutActivity target = (AboutActivity) this.target;
                // A max progress of 1.0 with zero repeats makes the next play run the logo
                // animation once, to its end.
                target.binding.logoAnimation.setMaxProgress(1.0f);
                target.binding.logoAnimation.setRepeatCount(0);
                // The loop listener is attached only when system animations are enabled.
                if (ViewUtils.areAnimationsEnabled(target))
                    target.binding.logoAnimation.addAnimatorListener(new ProgressLoopListener(target));
                // Invoke progress animation.
                target.binding.logoAnimation.playAnimation();
                // Clearing the listener stops further taps from replaying the easter egg or
                // scheduling another delayed action.
                target.binding.logoAnimation.setOnClickListener(null);
                // After 2500 ms a DispatchRunnable of kind 0 runs against the About activity.
                v.postDelayed(new DispatchRunnable(target, 0), 2500L);
                AnalyticsLogger.getInstance().logEvent(target, "ACTION_EASTER_EGG_ABOUT_DAYLEE");
                break;
            }
            // 1: Clip room 1. Sets the clip length to 15.
            case 1: {
                final ClipRoom1Activity target = (ClipRoom1Activity) this.target;

                // Hide popup menu.
                target.binding.lengthMenu.close(true);

                // Check for valid entities.
                if (target.clipViewModel.currentClip == null || target.clipViewModel.currentClip.getParametersByPosition(target.position) == null) {
                    // Returns before the menu icon, length or preview change, so a missing clip or
                    // parameters leave the page as it was, apart from the closed menu.
                    ErrorLogger.logException(new CommonException(), "ClipRoom1Activity - fabLength05.setOnClickListener - null clip or parameters.");
                    return;
                }

                // Set a new data.
                target.setMenuIcon(target.binding.lengthMenu, R.mipmap.ic_length_15);
                // The stored length 102 is read back on the next step to derive the millisecond
                // value, so both fields stay in step.
                target.clipViewModel.currentClip.getParametersByPosition(target.position).setLength(102);
                AnalyticsLogger.getInstance().logEvent(target, "ACTION_CLIP_ROOM_1_LENGTH_15");

                // Update the length in milliseconds.
                target.clipViewModel.currentClip.getParametersByPosition(target.position).setLengthMillis(Clip.resolveLengthInMillis(target.clipViewModel.currentClip
                        .getParametersByPosition(target.position).getLength()));

                // Update Preview.
                if (target.clipViewModel.currentClip.getParametersByPosition(target.position).getFileType() == 500
                        && target.getCurrentPageFragment() != null && target.getCurrentPageFragment().player != null) {
                    // Playback restarts from the current trim start with the new length and the
                    // player's current position; this is skipped when no preview object exists.
                    if (target.preview != null)
                        target.preview.restartPlayback((int) target.trimStart, 102, target.getCurrentPageFragment().player.getPosition());
                    // The trim keeps its start and end but takes the new length and its derived
                    // milliseconds, whether or not a preview exists.
                    target.updateTrim(target.trimStart, target.trimEnd, 102,
                            target.clipViewModel.currentClip.getParametersByPosition(target.position).getLengthMillis(),
                            target.getCurrentPageFragment().player.getPosition());
                }
                break;
            }
            // 2: Clip room 2. Sets the mood value.
            case 2: {
                final ClipRoom2Activity target = (ClipRoom2Activity) this.target;
                // Resolve mood.
                final Integer mood = (Integer) target.binding.moodItem2.getTag();
                // The mood comes from the tag on moodItem2; a tag that is not an Integer throws on
                // the cast, while a null tag is passed on as null.
                target.setMood(mood);
                AnalyticsLogger.getInstance().logEvent(target, "ACTION_CLIP_ROOM_2_SET_MOOD");
                break;
            }
            // 3: Feedback dialog. Deletes the screenshot and dismisses.
            case 3: {
                final FeedbackDialog target = (FeedbackDialog) this.target;
                // Do not keep the screenshot.
                if (FeedbackDialog.screenshotFile != null) {
                    StorageManager.getInstance(target.getContext());
                    // Only the file on disk is deleted; the static screenshotFile field keeps its
                    // reference.
                    FeedbackDialog.screenshotFile.delete();
                }
                // Dismiss form.
                target.dismiss();
                break;
            }
            default: {
                final ChooseFileVideoFragment target = (ChooseFileVideoFragment) this.target;
                // Start the Go Premium activity for a result.
                target.activity.startActivityForResult(GoPremiumActivity.createIntent(target.context, null), 606);
                break;
            }
        }
    }
}
