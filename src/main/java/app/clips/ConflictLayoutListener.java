/*
 * On each global layout of the clip sheet, caps the list content height and lifts the bottom bar
 * above the main activity's bottom panel.
 */
package app.clips;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

public final class ConflictLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipListFragment fragment;

    @Override
    public final void onGlobalLayout() {
        if (fragment.isDetached()) {
            return;
        }
        // Make maximum list height be about 2/3 of frame height.
        int maxHeight = fragment.binding.sheetRoot.getHeight() / 3 * 2;
        fragment.binding.sheetContent.setMaxHeight(maxHeight);
        fragment.binding.sheetContent.requestLayout();
        // Keep the panel above the activity's bottom panel.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.binding.bottomBar.getLayoutParams();
        // The margin is the panel height plus the small padding dimension, e.g. 150 + 8 = 158 px.
        params.bottomMargin = fragment.getMainActivity().binding.bottomPanel.getHeight()
                + fragment.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        fragment.binding.bottomBar.setLayoutParams(params);
    }

    public ConflictLayoutListener(ClipListFragment fragment) {
        this.fragment = fragment;
    }
}
