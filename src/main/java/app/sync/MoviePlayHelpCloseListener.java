/*
 * Records a close-help analytics event for the movie play screen when its help sequence closes;
 * nothing else changes.
 */
package app.sync;

import com.pelleria.daylee.activity.MoviePlayActivity;
import app.help.HelpSequence.HelpCloseListener;

public final class MoviePlayHelpCloseListener implements HelpCloseListener {

    public final MoviePlayActivity activity;

    public MoviePlayHelpCloseListener(MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHelpClosed() {
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }
}
