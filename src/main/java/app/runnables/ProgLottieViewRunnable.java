package app.runnables;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a Lottie animation from its start, e.g. the score toast's animation shortly after the
 * toast is shown.
 */
public final class ProgLottieViewRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final int kind;

    public ProgLottieViewRunnable(LottieAnimationView animationView, int kind) {
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        animationView.setProgress(0f);
        animationView.playAnimation();
    }
}
