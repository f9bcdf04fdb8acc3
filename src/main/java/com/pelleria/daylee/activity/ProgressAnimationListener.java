/*
 * Each time the activity's animation view finishes a play, restarts it with its minimum progress
 * at 0.58 and restart repeat mode, so every replay after the first covers only the part from 58
 * percent on.
 */
package com.pelleria.daylee.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {

    /**
     * The activity whose binding holds the animation view.
     */
    public final DownloadActivity activity;

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.binding.animationView.setMinProgress(0.58F);
        this.activity.binding.animationView.setRepeatMode(ValueAnimator.RESTART);
        this.activity.binding.animationView.playAnimation();
    }

    public ProgressAnimationListener(DownloadActivity activity) {
        this.activity = activity;
    }
}
