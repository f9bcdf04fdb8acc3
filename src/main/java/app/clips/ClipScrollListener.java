package app.clips;

import androidx.recyclerview.widget.RecyclerView;

/** Runs once scrolling has stopped, then removes itself */
public final class ClipScrollListener extends RecyclerView.q {
    public final ClipsFragment fragment;
    public final int position;

    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        // An early return keeps the listener registered until an idle state arrives while the
        // screen is alive.
        if (!fragment.isScreenAlive() || fragment.getParentActivity() == null) {
            return;
        }

        // Check if scrolling is finished.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The listener removes itself after this, so the updates run once per scroll.
            fragment.shimmerItem(position);
            fragment.getParentActivity().updateSelection();
            fragment.getParentActivity().updateActions();
            // Remove this listener.
            fragment.binding.clipsRecycler.b0(this);
        }
    }

    public ClipScrollListener(ClipsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
