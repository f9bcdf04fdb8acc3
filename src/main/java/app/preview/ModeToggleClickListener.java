/*
 * Stateless click handler that toggles the clip list fragment's bottom sheet between collapsed and
 * expanded.
 */
package app.preview;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.clips.ClipFragmentBridge;
import app.clips.ClipListFragment;

public final class ModeToggleClickListener implements View.OnClickListener {
    public static final ModeToggleClickListener instance = new ModeToggleClickListener();
    /**
     * The same instance.
     */
    public static final ModeToggleClickListener INSTANCE = instance;

    @Override
    public void onClick(View v) {
        final ClipListFragment fragment = ((ClipFragmentBridge) ClipListLayout.controller).fragment;
        // Any other state, such as dragging or settling, makes the click do nothing, so a tap
        // during a sheet animation is ignored.
        final int currentState = fragment.sheetBehavior.getState();

        if (currentState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.expandSheet();
        } else if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
            ClipListFragment.collapseBottomSheet(fragment);
        }
    }
}
