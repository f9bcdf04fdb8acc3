/*
 * After layout, stores the given timestamp as the movies fragment's pending scroll target and
 * switches the main pager to page index 1.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.MainActivity;

public final class TimestampLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final long timestamp;

    public TimestampLayoutListener(MainActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public final void onGlobalLayout() {
        // The target is set before the page switch, so it is already in place when the movies page
        // is shown.
        activity.moviesFragment.pendingScrollPosition = timestamp;
        activity.binding.contentPager.setCurrentItem(1);
    }
}
