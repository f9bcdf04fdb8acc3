/*
 * When the dashboard help sequence closes, scrolls the rank screen's scroll view back to the top
 * and logs ACTION_CLOSE_HELP. The activity serves as the analytics context.
 */
package app.sync;

import app.databinding.DashboardBaseBinding;
import app.help.HelpSequence;

import com.pelleria.daylee.activity.RankActivity;

public final class RankHelpCloseListener implements HelpSequence.HelpCloseListener
{
    public final DashboardBaseBinding rankHost;
    public final RankActivity rankActivity;

    public RankHelpCloseListener(DashboardBaseBinding dashboardBaseBinding, RankActivity rankActivity)
    {
        this.rankHost = dashboardBaseBinding;
        this.rankActivity = rankActivity;
    }

    @Override
    public final void onHelpClosed()
    {
        rankHost.scrollView.smoothScrollTo(0, 0);
        AnalyticsLogger.getInstance().logEvent(rankActivity, "ACTION_CLOSE_HELP");
    }
}
