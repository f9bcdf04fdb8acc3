/*
 * After each global layout pass, refreshes the chooser's FAB icons for the ViewPager's current
 * page, so the icons match whatever page is shown once views are measured.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.ChooseFileActivity;

public final class ChooseFilePageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChooseFileActivity activity;

    public ChooseFilePageLayoutListener(ChooseFileActivity chooseFileActivity) {
        this.activity = chooseFileActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.activity.updateFabIcons(this.activity.binding.viewPager.getCurrentItem());
    }
}
