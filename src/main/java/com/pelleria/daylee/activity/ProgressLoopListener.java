/*
 * Switches the about screen's clickable animation into an endless restart loop once its first run
 * ends. It writes straight through the activity's public binding, so the binding must already be
 * set.
 */
package com.pelleria.daylee.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

// After the first run, loops the animation endlessly from 0.6 onwards
public final class ProgressLoopListener extends AnimatorListenerAdapter {

    public final AboutActivity activity;

    public ProgressLoopListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.binding.clickableAnimationView.setMinProgress(0.600f);
        activity.binding.clickableAnimationView.setRepeatMode(ValueAnimator.RESTART);
        activity.binding.clickableAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        activity.binding.clickableAnimationView.playAnimation();
        // Clearing the listeners after starting the loop detaches this one too, so the switch
        // happens only once.
        activity.binding.clickableAnimationView.removeAllAnimatorListeners();
    }

}
