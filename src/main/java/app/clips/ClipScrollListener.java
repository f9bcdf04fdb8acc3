/*
 * Watches the clip list for one target position. When scrolling goes idle, it shimmers that item
 * and refreshes the main activity's selection and actions.
 */
package app.clips;

import androidx.recyclerview.widget.RecyclerView;

/** Runs once scrolling has stopped, then removes itself */
public final class ClipScrollListener extends RecyclerView.OnScrollListener {
    public final ClipListFragment fragment;
    public final int position;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // On this early return the listener is not removed, so it stays registered and checks
        // again on the next state change.
        if (!fragment.isScreenAlive() || fragment.getMainActivity() == null) {
            return;
        }

        // Check if scrolling is finished.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.shimmerItem(position);
            fragment.getMainActivity().updateSelection();
            fragment.getMainActivity().updateActions();
            // Remove this listener.
            fragment.binding.clipsRecycler.removeOnScrollListener(this);
        }
    }

    public ClipScrollListener(ClipListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
