/*
 * Runs deferred work on the main screen, picked by `action`: 0 refreshes progress and enables the
 * shy toolbar, and any other value closes the navigation drawer.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;

public final class MainActivityDeferredTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityDeferredTask(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // The activity may be destroyed before this runs, so the first branch does nothing
                // in that case; the drawer branch has no such check.
                if (!activity.isDestroyed()) {
                    // Both conditions must still hold when the task runs, because the header or
                    // page may have changed since it was queued.
                    if (!activity.binding.headerLayout.isLifted() && activity.binding.viewPager.getCurrentItem() == 0) { // Check whether we're still on the 0th page.
                        activity.updateProgressVisibility();
                        activity.enableShyToolbar();
                    }
                }
                break;
            }

            default:
                activity.binding.drawerLayout.closeDrawers();
                break;
        }
    }
}
