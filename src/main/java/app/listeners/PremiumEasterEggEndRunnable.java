package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.GoPremiumActivity;

/**
 * Last step of the premium screen's easter egg: its button, hidden on the click, shows again so
 * the egg can be replayed.
 */
public final class PremiumEasterEggEndRunnable implements Runnable {
    public final GoPremiumActivity activity;

    public PremiumEasterEggEndRunnable(GoPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.binding.easterEggButton.setVisibility(View.VISIBLE);
        }
    }
}
