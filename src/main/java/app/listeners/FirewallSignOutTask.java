/*
 * Runs the firewall screen's sign-out step. It shows a signing-out toast on the main thread, posts
 * a DelayedLaunchRunnable with code 0 to the root view one second later, and logs a restart event.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FirewallActivity;

import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;

public final class FirewallSignOutTask implements Runnable {

    public final FirewallActivity activity;

    @Override
    public final void run() {
        final FirewallActivity activity = this.activity;
        ToastHelper.getInstance().showToastOnMainThread(activity, 500, 0,
                activity.getString(R.string.common_toast_signing_out));
        // Posting to the root view runs the follow-up on the UI thread after 1000 ms, which leaves
        // the toast time to appear first.
        activity.binding.root.postDelayed(new DelayedLaunchRunnable(activity, 0), 1000L);
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_RESTART_APP");
    }
    
    public FirewallSignOutTask(final FirewallActivity activity) {
        super();
        this.activity = activity;
    }
}
