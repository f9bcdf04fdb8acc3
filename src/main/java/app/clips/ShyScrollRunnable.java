package app.clips;

import android.view.View;

/**
 * Shows or hides the activity's shy bar based on the scroll direction.
 */
public final class ShyScrollRunnable implements Runnable {

    public final MainMoodsFragment fragment;

    @Override
    public final void run() {

        // The listener is attached only when this runnable runs, so scrolls that happen before
        // that leave the bar as it is. An event with an unchanged scrollY counts as a downward
        // scroll.
        fragment.binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int
                    oldScrollY) {

                // Scroll up.
                if (scrollY < oldScrollY)
                    fragment.activity.binding.navigationBar.getShySettings().showBar();

                    // Scroll down.
                else
                    fragment.activity.binding.navigationBar.getShySettings().hideBar();

                // Always show it at the top or the bottom of the content.
                if (!fragment.binding.scrollView.canScrollVertically(1) ||
                        !fragment.binding.scrollView.canScrollVertically(-1)) {

                    // This check runs after the direction check, so reaching the top or the bottom
                    // overrides a downward scroll that hid the bar.
                    fragment.activity.binding.navigationBar.getShySettings().showBar();
                }
            }
        });
    }

    public ShyScrollRunnable(MainMoodsFragment fragment) {
        this.fragment = fragment;
    }
}
