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

        // Positions above 300 jump directly, avoiding a long smooth scroll through many items.
        if (position > 300) {
            // Far positions are jumped to instead of scrolled smoothly.
            if (fragment.isScreenAlive() && fragment.binding.clipList.getLayoutManager() != null) {
                // The cast requires a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.clipList.getLayoutManager();
                layoutManager.z = position;
                layoutManager.A = 1;
                LinearLayoutManager.d_2 savedState = layoutManager.B;
                if (savedState != null) {
                    savedState.f = -1;
                }
                layoutManager.t0();
            }
        } else {
            final RecyclerView.w_2 smoothScroller = new SizedSmoothScroller(fragment.context, position);
            smoothScroller.a = position;
            // Without a layout manager the scroller is built but never started.
            if (fragment.binding.clipList.getLayoutManager() != null) {
                fragment.binding.clipList.getLayoutManager().H0(smoothScroller);
            }
        }
    }

    public LayoutScrollRunnable(ClipListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
