package app.clips;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

public final class ConflictLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConflictFragment fragment;

    @Override
    public final void onGlobalLayout() {
        // No sizes are changed when this check is true.
        if (fragment.F) {
            return;
        }
        // Make maximum list height be about 2/3 of frame height.
        int maxHeight = fragment.binding.sheetFrame.getHeight() / 3 * 2;
        // Division happens first in integers, so a 1000 px frame gives 333 * 2 = 666 px.
        fragment.binding.clipList.setMaxHeight(maxHeight);
        fragment.binding.clipList.requestLayout();
        // Keep the panel above the activity's bottom panel.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.binding.buttonPanel.getLayoutParams();
        // The bottom panel height plus small padding keeps the buttons above that panel.
        params.bottomMargin = fragment.activity.binding.bottomPanel.getHeight()
                + fragment.K().getDimensionPixelOffset(R.dimen.padding_small);
        fragment.binding.buttonPanel.setLayoutParams(params);
    }

    public ConflictLayoutListener(ConflictFragment fragment) {
        this.fragment = fragment;
    }
}
