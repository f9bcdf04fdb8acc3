/*
 * On each global layout pass, asks the movies fragment for a delayed scroll to its pending
 * position and then sets the pending value to -1. The listener does not remove itself, so every
 * later layout pass calls scrollToTopDelayed with -1.
 */
package app.clips;

import android.view.ViewTreeObserver;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainMoviesFragment target;

    public ScrollRestoreListener(MainMoviesFragment target) {
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        target.scrollToTopDelayed(target.pendingScrollPosition);
        target.pendingScrollPosition = -1;
    }
}
