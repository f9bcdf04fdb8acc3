/*
 * Deferred action chosen by caseId. Case 0 treats the host as a FirewallActivity and starts the
 * splash screen from it. Any other value treats it as a MainActivity and shows the rate dialog
 * with 240. A host of the wrong class throws ClassCastException.
 */
package app.listeners;

import app.base.ThemedActivity;
import app.sync.DialogManager;
import com.pelleria.daylee.activity.FirewallActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SplashActivity;

public final class DelayedLaunchRunnable implements Runnable {
    private final ThemedActivity host;
    private final int caseId;

    public DelayedLaunchRunnable(ThemedActivity host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                FirewallActivity activity = (FirewallActivity) host;
                int requestID = FirewallActivity.DEFAULT_CODE;
                activity.startActivity(SplashActivity.createIntent(activity));
                return;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                int requestID = MainActivity.NO_FAILURE;
                DialogManager.getInstance().showRateDialog(activity, 240);
                return;
            }
        }
    }
}
