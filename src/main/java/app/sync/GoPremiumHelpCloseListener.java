/*
 * Logs an ACTION_CLOSE_HELP analytics event against the GoPremiumActivity each time its help
 * sequence is closed.
 */
package app.sync;

import com.pelleria.daylee.activity.GoPremiumActivity;

import app.help.HelpSequence;

public final class GoPremiumHelpCloseListener implements HelpSequence.HelpCloseListener {

    public final GoPremiumActivity activity;

    public GoPremiumHelpCloseListener(final GoPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHelpClosed() {
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }
}
