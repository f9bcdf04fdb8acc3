/*
 * Once layout has run, smoothly scrolls RankActivity's primary scroll container horizontally to
 * the given view's x position. Waiting for layout matters because getX() is still 0 before the
 * view is placed; an x of 240.7 scrolls to 240.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.RankActivity;

public final class RankScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RankActivity activity;
    public final View view;

    public RankScrollOnLayoutListener(RankActivity rankActivity, View view) {
        this.activity = rankActivity;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.activity.binding.primaryScroll.smoothScrollTo((int) this.view.getX(), 0);
    }
}
