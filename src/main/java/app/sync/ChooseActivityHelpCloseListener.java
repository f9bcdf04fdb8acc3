/*
 * Logs an ACTION_CLOSE_HELP analytics event against the ChooseActivityActivity each time its help
 * sequence is closed, and does nothing else.
 */
package app.sync;

import com.pelleria.daylee.activity.ChooseActivityActivity;

import app.help.HelpSequence;

public final class ChooseActivityHelpCloseListener
        implements HelpSequence.HelpCloseListener {

    public final ChooseActivityActivity activity;

    public ChooseActivityHelpCloseListener(final ChooseActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHelpClosed() {
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }
}
