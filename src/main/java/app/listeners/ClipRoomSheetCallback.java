/*
 * Keeps the clip room's overlay, divider, preview card and both navigation bars in step with its
 * bottom sheet. While the sheet moves, onSlide feeds the slide offset straight into their alpha.
 * When the sheet settles, onStateChanged switches their visibility and elevation. Both callbacks
 * do nothing until the activity's navigationTop and navigationBottom are set.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ClipRoomSheetCallback extends BottomSheetBehavior
        .BottomSheetCallback {

    /**
     * Activity whose binding views and navigation bars both callbacks update.
     */
    public final ClipRoom1Activity activity;

    public ClipRoomSheetCallback(ClipRoom1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (null != activity.navigationTop && null != activity.navigationBottom) {
            // BottomSheetBehavior reports 0 when collapsed and 1 when expanded. The views are
            // therefore transparent when collapsed and fully opaque when expanded, and halfway up
            // gives alpha 0.5.
            activity.binding.sheetOverlay.setAlpha(slideOffset);
            activity.binding.sheetDivider.setAlpha(slideOffset);
            activity.binding.sheetDivider.setAlpha(slideOffset);
            activity.navigationTop.setNavigationViewsAlpha(slideOffset);
            activity.navigationBottom.setNavigationViewsAlpha(slideOffset);
        }
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (null != activity.navigationTop && null != activity.navigationBottom) {
            switch (newState) {
                // Collapsed is the only state that drops the elevation to zero and hides the
                // overlay, divider and navigation views. Every other listed state, hidden
                // included, raises them to nav_components_elevation and shows them.
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    activity.binding.previewCard.setCardElevation(0f);
                    activity.binding.contentFrame.setTranslationZ(0f);
                    activity.binding.sheetOverlay.setVisibility(View.INVISIBLE);
                    activity.binding.sheetDivider.setVisibility(View.GONE);
                    activity.navigationTop.setNavigationViewsVisibility(false);
                    activity.navigationBottom.setNavigationViewsVisibility(false);
                    break;
                }
                case BottomSheetBehavior.STATE_DRAGGING:
                case BottomSheetBehavior.STATE_EXPANDED:
                case BottomSheetBehavior.STATE_HALF_EXPANDED:
                case BottomSheetBehavior.STATE_SETTLING:
                case BottomSheetBehavior.STATE_HIDDEN: {
                    activity.binding.previewCard.setCardElevation(activity.getResources()
                            .getDimensionPixelOffset(R.dimen.nav_components_elevation));
                    activity.binding.contentFrame.setTranslationZ(activity.getResources()
                            .getDimensionPixelOffset(R.dimen.nav_components_elevation));
                    activity.binding.sheetOverlay.setVisibility(View.VISIBLE);
                    activity.binding.sheetDivider.setVisibility(View.VISIBLE);
                    activity.navigationTop.setNavigationViewsVisibility(true);
                    activity.navigationBottom.setNavigationViewsVisibility(true);
                    break;
                }
            }
        }
    }

}
