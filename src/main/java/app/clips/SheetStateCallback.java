package app.clips;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback of the map screen. While the clip sheet is up (from the moment it starts
 * to rise), the main screen's buttons are hidden, so its own buttons take the taps. Once it is
 * hidden, they come back, no clip stays selected and the markers are clustered again without the
 * highlight.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainMapFragment fragment;

    public SheetStateCallback(MainMapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
            fragment.activity.hideMainViews();
        }
        if (newState != BottomSheetBehavior.STATE_HIDDEN || fragment.selectedClip == null) {
            return;
        }
        fragment.activity.showMainViews();
        fragment.selectedClip = null;
        if (fragment.clusterManager != null) {
            fragment.clusterManager.cluster();
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
