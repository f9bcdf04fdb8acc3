/*
 * Holds two untyped values and reads them differently for each callback. When a clip load
 * finishes, they are a clip item menu handler and the clip to open. When help closes, they are a
 * feedback binding and the crash screen. Each callback casts both fields, so an instance only
 * works for the callback that matches what was passed to the constructor.
 */
package app.clips;

import android.content.Intent;

import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.activity.CrashActivity;
import com.pelleria.daylee.model.Clip;

import app.databinding.FeedbackBindingBase;
import app.help.HelpSequence;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;

public final class ActivityActionHandler implements ClipManager.ClipReadyCallback, HelpSequence.HelpCloseListener {
    public final Object target;
    public final Object argument;

    @Override
    public final void onClipReady(Clip loadedClip) {
        ClipItemMenuHandler handler = (ClipItemMenuHandler) target;
        Clip clipToOpen = (Clip) argument;

        // Only a null loaded clip opens the file chooser. The clip and -1 as the processed file
        // number go in the extras, and the result returns under request code 602.
        if (loadedClip == null) {
            handler.owner.getClipRoomActivity().startActivityForResult(new Intent(handler.owner.getContext(), ChooseFileActivity.class).putExtra("bundle_clip", clipToOpen).putExtra("bundle_processed_file_number", -1), 602);
        }
    }

    public ActivityActionHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onHelpClosed() {
        FeedbackBindingBase feedbackBinding = (FeedbackBindingBase) target;
        CrashActivity crashActivity = (CrashActivity) argument;

        // The feedback scroll view goes back to the top before the close is logged.
        feedbackBinding.scrollView.smoothScrollTo(0, 0);
        AnalyticsLogger.getInstance().logEvent(crashActivity, "ACTION_CLOSE_HELP");
    }
}
