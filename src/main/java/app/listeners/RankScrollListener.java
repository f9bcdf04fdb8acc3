/*
 * After layout, scrolls the ranking screen's filter tab strip horizontally so that the given
 * view's x offset becomes its scroll position, leaving y at 0.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.RankActivity;

public final class RankScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RankActivity activity;
    public final View view;

    public RankScrollListener(RankActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        activity.binding.filterTabsScroll.smoothScrollTo((int) view.getX(), 0);
    }

}
