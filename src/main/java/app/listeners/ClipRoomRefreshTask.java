/*
 * Runnable that shows the clip room help tutorial for the given activity.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom2Activity;

import app.sync.HelpTutorials;

import java.util.Objects;

public final class ClipRoomRefreshTask implements Runnable
{
    public final ClipRoom2Activity activity;

    public ClipRoomRefreshTask(ClipRoom2Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        ClipRoom2Activity activity = this.activity;
        int noAction = ClipRoom2Activity.NO_ACTION;
        Objects.requireNonNull(activity);

        // Show the clip room help.
        {
            // The third argument is true exactly when frameLayout2 is GONE; the fourth is always
            // false.
            HelpTutorials.getInstance().showClipRoom2Help(activity, activity.binding, activity.binding.frameLayout2.getVisibility() == View.GONE, false);
        }
    }
}
