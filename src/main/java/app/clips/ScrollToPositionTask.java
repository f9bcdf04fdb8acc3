package app.clips;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {

    public final ChooseFileVideoFragment host;
    public final int position;

    public ScrollToPositionTask(ChooseFileVideoFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        ChooseFileVideoFragment host = this.host;
        int position = this.position;
        // The task runs later, so it stops if the screen is gone.
        if (!host.isScreenAlive()) {
            return;
        }
        //  Positions beyond 300 are jumped to directly, nearer ones are scrolled to smoothly.
        if (position > 300) {
            // Liveness is checked again, and a missing layout manager ends the task before the
            // LinearLayoutManager cast.
            if (!host.isScreenAlive()
                    || host.binding.recyclerView.getLayoutManager() == null) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager)
                    host.binding.recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 1);
        } else {
            // Positions up to 300 animate, e.g. 250 scrolls smoothly while 301 jumps.
            RecyclerView.SmoothScroller smoothScroller =
                    new ClipSmoothScroller(host.context, position);
            // Tell the smooth scroller to scroll to the target position
            smoothScroller.setTargetPosition(position);
            // Ask the LayoutManager to scroll to the specified index selected
            if (host.binding.recyclerView.getLayoutManager() == null) {
                return;
            }
            host.binding.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }
}
