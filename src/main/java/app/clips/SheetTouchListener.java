/*
 * Ties touches on the clip sheet to the main screen. A press collapses the FAB menu, hides the shy
 * bar and removes the pending refresh task from the shy view. A release schedules a refresh again.
 * Returning false leaves each event to the view's normal touch handling.
 */
package app.clips;

import android.view.MotionEvent;
import android.view.View;

import com.pelleria.daylee.activity.MainActivity;

public final class SheetTouchListener implements View.OnTouchListener {

    public final ClipListFragment sheet;

    public SheetTouchListener(ClipListFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sheet.getMainActivity().collapseFabMenu();
                sheet.getMainActivity().binding.shyView.getShySettings().hideBar();
                MainActivity activity = sheet.getMainActivity();
                activity.binding.shyView.removeCallbacks(activity.refreshTask);
                break;
            case MotionEvent.ACTION_UP:
                sheet.getMainActivity().scheduleRefresh();
                break;
        }
        return false;
    }
}
