package app.clips;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ClipBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ClipListFragment fragment;

    /**
     * State changes are ignored until the callback is set. Hiding the sheet resubmits the current
     * selection with false, then closes the sheet.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // If any of this is not ready, this will just be ignored.
        if (fragment.callback == null) {
            return;
        }
        // In case view is hidden
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.setSelectedClips(fragment.selectedClips, false);
            fragment.closeClipsSheet();
        }
    }

    public ClipBottomSheetCallback(ClipListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
