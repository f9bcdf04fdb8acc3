/*
 * Scrolls the clip list to a position, and does nothing once the screen is no longer alive. A
 * position above 300 jumps there through scrollToPositionWithOffset with a 1 px offset. A position
 * of 300 or less animates with SizedSmoothScroller. With no layout manager, neither path scrolls.
 */
package app.clips;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutScrollRunnable implements Runnable {
    public final ClipListFragment fragment;
    public final int position;

    @Override
    public final void run() {
        if (!fragment.isScreenAlive()) {
            return;
        }

        // Example: 301 jumps, 300 scrolls smoothly.
        if (position > 300) {
            // Far positions are jumped to instead of scrolled smoothly.
            if (fragment.isScreenAlive() && fragment.binding.clipList.getLayoutManager() != null) {
                // The cast requires a LinearLayoutManager or a subclass; any other manager throws
                // ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.clipList.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 1);
            }
        } else {
            final RecyclerView.SmoothScroller smoothScroller = new SizedSmoothScroller(fragment.getContext(), position);
            smoothScroller.setTargetPosition(position);
            if (fragment.binding.clipList.getLayoutManager() != null) {
                fragment.binding.clipList.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
    }

    public LayoutScrollRunnable(ClipListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
