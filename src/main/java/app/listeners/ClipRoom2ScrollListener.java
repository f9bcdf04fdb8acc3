/*
 * Scroll listener that ignores scroll changes and only carries its ClipRoom2Activity in a public
 * field, which MultiClickListener reads to reach that activity.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.pelleria.daylee.activity.ClipRoom2Activity;

public final class ClipRoom2ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ClipRoom2Activity activity;

    public ClipRoom2ScrollListener(ClipRoom2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
