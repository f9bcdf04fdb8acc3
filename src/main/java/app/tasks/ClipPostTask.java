package app.tasks;

import android.view.MenuItem;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.view.BottomSheetContentClips;

import app.clips.ClipListFragment;

/**
 * Small jobs posted to the UI thread; kind and target's type select the job:
 * 1 with a MenuItem: a lit step of MainActivity.highlightMenuItem (the item is checked);
 * 1 with a ChooseFileActivity: the pick/clear button folds back to its icon (auto-hide);
 * 3 with a ClipListFragment: the toolbar title follows the first laid-out row;
 * 4 with a BottomSheetContentClips: the filtered clip count is shown as the movie length.
 */
public final class ClipPostTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClipPostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                if (target instanceof MenuItem) {
                    MenuItem item = (MenuItem) target;
                    item.setCheckable(true);
                    item.setChecked(true);
                    return;
                }
                ChooseFileActivity activity = (ChooseFileActivity) target;
                if (activity.isActivityAlive()) {
                    activity.binding.fabPickClear.shrink();
                }
                return;
            case 3:
                ((ClipListFragment) target).refreshMovies();
                return;
            case 4:
                BottomSheetContentClips sheet = (BottomSheetContentClips) target;
                int count = sheet.clips2.size();
                sheet.lengthView.setText(count + " " + sheet.getResources().getQuantityString(R.plurals.clip, count));
                return;
            default:
        }
    }
}
