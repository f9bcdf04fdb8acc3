package app.listeners;

import com.pelleria.daylee.activity.GoPremiumActivity;

/**
 * Second step of the premium screen's easter egg: the confetti starts over the celebrate
 * animation.
 */
public final class PremiumEasterEggRunnable implements Runnable {
    public final GoPremiumActivity activity;
    public final int kind;

    public PremiumEasterEggRunnable(GoPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The screen may have closed during the delay.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startConfetti();
        }
    }
}
