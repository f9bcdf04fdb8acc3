/*
 * Global layout callback that moves the main content pager to page index 3 once the view tree is
 * laid out.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.MainActivity;

public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public MainLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // This runs on every layout pass for as long as the listener stays registered.
        activity.binding.contentPager.setCurrentItem(3);
    }
}
