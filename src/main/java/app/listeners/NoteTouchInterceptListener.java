/*
 * Lets the note field scroll its own content inside a scrolling parent. Any touch on et_note tells
 * the parent not to intercept, and on ACTION_UP (masked action 1) that request is lifted. Every
 * path returns false, so the touched view still handles the event itself, and touches on other
 * views pass through untouched.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;

public final class NoteTouchInterceptListener implements View.OnTouchListener {
    public static final NoteTouchInterceptListener INSTANCE = new NoteTouchInterceptListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ClipRoom2Activity.NO_ACTION;
        if (view.getId() == R.id.et_note) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            return false;
        }
        return false;
    }
}
