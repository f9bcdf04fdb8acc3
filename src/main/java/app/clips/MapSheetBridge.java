package app.clips;

/**
 * Holds the map fragment for the map bottom sheet's callbacks and adds no methods of its own.
 */
public final class MapSheetBridge implements MainMapFragment.MapSheetCallbacks {
    public final MainMapFragment fragment;

    public MapSheetBridge(MainMapFragment fragment) {
        this.fragment = fragment;
    }
}
