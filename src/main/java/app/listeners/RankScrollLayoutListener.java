/*
 * Scrolls the rank screen's scroll view horizontally so that the selected view's left edge is at
 * the start, each time a global layout pass finishes while this listener is registered.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.RankActivity;

public final class RankScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final RankActivity activity;
  public final View view;

  public RankScrollLayoutListener(RankActivity rankActivity, View selectedView) {
    activity = rankActivity;
    view = selectedView;
  }

  @Override
  public final void onGlobalLayout() {
    RankActivity activity = this.activity;
    View selectedView = this.view;
    // getX is read after layout, so the scroll target uses the view's laid-out position including
    // any translation; the y value of 0 leaves the vertical position alone.
    activity.binding.scrollView.smoothScrollTo((int) selectedView.getX(), 0);
  }
}
