package app.clips;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pelleria.daylee.R;

import app.ui.helpers.UiHelpers;

/**
 * Runs on every global layout, so sizes are recomputed from the current view heights each time.
 */
public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ClipListFragment sheet;

    public BottomSheetLayoutListener(ClipListFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onGlobalLayout() {
        //  Limit the sheet content to two thirds of the sheet root height.
        int sheetContentMaxHeight = (sheet.binding.sheetRoot.getHeight() / 3) * 2;
        sheet.binding.sheetContent.setMaxHeight(sheetContentMaxHeight);
        sheet.binding.sheetContent.requestLayout();
        //  Bottom margin of the bottom bar includes the navigation bar height.
        int bottomNavHeight = UiHelpers.getNavigationBarHeight(sheet.getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                sheet.binding.bottomBar.getLayoutParams();
        params.bottomMargin = sheet.getResources().getDimensionPixelOffset(R.dimen.padding_small)
                + bottomNavHeight;
        //  Peek height covers the header view and the navigation bar.
        sheet.sheetBehavior.setPeekHeight(sheet.headerSheet.getHeight() + bottomNavHeight
                + sheet.getResources().getDimensionPixelOffset(R.dimen.padding_small), false);
    }
}
