/*
 * When posted, shows the rate dialog over the premium screen with the value 241. The activity must
 * be non-null, or the run throws.
 */
package app.listeners;

import com.pelleria.daylee.activity.GoPremiumActivity;

import app.sync.DialogManager;

import java.util.Objects;

public final class GoPremiumRunnable implements Runnable {
    public final GoPremiumActivity activity;

    public GoPremiumRunnable(GoPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GoPremiumActivity activity = this.activity;
        Objects.requireNonNull(activity);

        DialogManager.getInstance().showRateDialog(activity, 241);
    }
}
