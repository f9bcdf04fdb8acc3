/*
 * Moves the main ViewPager to page 2 after a global layout pass. This repeats on every pass while
 * the listener stays registered, each time forcing the third page.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.MainActivity;

public final class MainTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public MainTabLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.activity.binding.viewPager.setCurrentItem(2);
    }
}
