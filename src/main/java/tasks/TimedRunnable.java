package tasks;

import android.view.MenuItem;

import com.pelleria.daylee.activity.MainActivity;

/**
 * kind selects the job and target's type: 1 hides MainActivity's premium button, 2 checks a
 * MenuItem (a lit step of MainActivity.highlightMenuItem), any other kind shows MainActivity's
 * premium button.
 */
public final class TimedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TimedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((MainActivity) target).hideAddFab();
                return;
            case 2:
                MenuItem item = (MenuItem) target;
                item.setCheckable(true);
                item.setChecked(true);
                return;
            default:
                ((MainActivity) target).showAddFab();
        }
    }
}
