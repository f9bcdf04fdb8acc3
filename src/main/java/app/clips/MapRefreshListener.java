package app.clips;

import android.view.ViewTreeObserver;

/**
 * Runs once the map screen is laid out and refreshes its toolbar title.
 */
public final class MapRefreshListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainMapFragment fragment;

    public MapRefreshListener(MainMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        fragment.refreshMovies();
    }
}
