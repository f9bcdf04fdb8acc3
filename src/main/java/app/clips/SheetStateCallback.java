package app.clips;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback of the map screen. Once the clip sheet is hidden, no clip stays selected
 * and the markers are clustered again without the highlight.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainMapFragment fragment;

    public SheetStateCallback(MainMapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN || fragment.selectedClip == null) {
            return;
        }
        fragment.selectedClip = null;
        if (fragment.clusterManager != null) {
            fragment.clusterManager.cluster();
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
