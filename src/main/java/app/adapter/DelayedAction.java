/*
 * A Runnable whose kind picks the action: kind 0 stops the shimmer of a movie row holder, and any
 * other kind removes a movies fragment's scroll listener.
 */
package app.adapter;

import app.clips.MainMoviesFragment;

public final class DelayedAction implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case SHIMMER_DISMISS: {
                ((MainVideoAdapter.MovieViewHolder) target).shimmerLayout.stopShimmerAnimation();
                break;
            }
            // The target is cast by kind, so the caller must pair each kind with the matching
            // object or the cast throws.
            default: {
                MainMoviesFragment fragment = (MainMoviesFragment) target;
                fragment.binding.recyclerView.removeOnScrollListener(fragment.scrollListener);
            }
        }
    }

    private final static int SHIMMER_DISMISS = 0;

}
