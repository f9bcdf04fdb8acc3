/*
 * Runnable that reads every clip from the local database in the DAO's order and posts the list to
 * the UI thread. There a ProfileSyncOrCloneCheckTask of kind 0 updates the profile's sync row.
 */
package app.listeners;

import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.List;
import java.util.Objects;

public final class ClipLoadTask implements Runnable
{
    public final UserProfileActivity activity;

    public ClipLoadTask(UserProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Load the clips to determine if user should sync his videos.
        UserProfileActivity activity = this.activity;
        int defaultValue = UserProfileActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);

        // The query runs on whichever thread calls run; only the view update is passed through
        // runOnUiThread.
        List<Clip> allClips = DayleeDatabase.getDatabase(activity).movieDao().getAllOrdered();
        activity.runOnUiThread(new ProfileSyncOrCloneCheckTask(activity, allClips, 0));
    }
}
