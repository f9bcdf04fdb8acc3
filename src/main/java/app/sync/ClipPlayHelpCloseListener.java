/*
 * When the help overlay on the clip playback screen closes, clears the holder's current tutorial
 * so none counts as active, then logs an ACTION_CLOSE_HELP analytics event for that activity.
 */
package app.sync;

import app.help.HelpSequence;
import com.pelleria.daylee.activity.ClipPlayActivity;

public final class ClipPlayHelpCloseListener implements HelpSequence.HelpCloseListener {
    public final HelpTutorials helpHolder;
    public final ClipPlayActivity activity;

    @Override
    public final void onHelpClosed() {
        HelpTutorials tutorials = helpHolder;
        ClipPlayActivity playActivity = activity;

        tutorials.currentTutorial = null;

        AnalyticsLogger.getInstance().logEvent(playActivity, "ACTION_CLOSE_HELP");
    }

    public ClipPlayHelpCloseListener(HelpTutorials helpHolder, ClipPlayActivity activity) {
        this.helpHolder = helpHolder;
        this.activity = activity;
    }
}
