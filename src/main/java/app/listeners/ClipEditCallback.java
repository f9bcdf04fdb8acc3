/*
 * Serves two callbacks that expect different target types. The help-dialog button clears the
 * current tutorial on a HelpTutorials target, and the clip-ready callback opens the clip room
 * editor from a ClipPlayActivity target. Only the method that matches the object passed to the
 * constructor can run without a ClassCastException.
 */
package app.listeners;

import android.content.Intent;

import app.help.HelpSequence;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.HelpTutorials;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.model.Clip;

import java.util.Objects;

public final class ClipEditCallback implements ClipManager.ClipReadyCallback, HelpSequence.DialogButtonListener {
    public final Object target;

    public ClipEditCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onButtonClicked(int i) {
        ((HelpTutorials) this.target).currentTutorial = null;
    }

    @Override
    public final void onClipReady(Clip clip) {
        ClipPlayActivity clipPlayActivity = (ClipPlayActivity) this.target;
        int noResult = ClipPlayActivity.NO_RESULT;
        Objects.requireNonNull(clipPlayActivity);
        // The editor opens only when the callback receives a null clip; any non-null clip returns
        // at once, and the activity's own clip field is what gets sent, not the argument.
        if (clip != null) {
            return;
        }
        Clip currentClip = clipPlayActivity.clip;
        // Request code 603 is used both as the result request code and in the bundle_request_code
        // extra, so the opened screen can read which request started it.
        clipPlayActivity.startActivityForResult(new Intent(clipPlayActivity, ClipRoom2Activity.class).putExtra("bundle_clip", currentClip).putExtra("bundle_request_code", 603), 603);
        clipPlayActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        AnalyticsLogger.getInstance().logEvent(clipPlayActivity, "ACTION_EDIT_CLIP");
    }
}
