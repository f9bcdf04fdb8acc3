/*
 * A runnable whose actionId picks one of three jobs on its target. Id 0 stops a shimmer animation.
 * Id 1 reads every clip in order from the database, then either shows the sync result at once or
 * starts a Drive cloud validation that continues in DriveRetryCompleteListener. Any other id runs
 * a StartupTask with the target as its Context. The database read happens synchronously inside
 * run().
 */
package app.listeners;

import android.content.Context;
import android.os.AsyncTask;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;

import app.sync.PreferencesManager;
import io.supercharge.shimmerlayout.ShimmerLayout;
import app.logging.ErrorLogger;

import java.util.List;
import java.util.Objects;

public final class DispatchRunnable2 implements Runnable {
    public final int actionId;

    public final Object target;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ((ShimmerLayout)this.target).stopShimmerAnimation();
                break;
            case 1:
                MainActivity activity = (MainActivity)this.target;
                int NO_FAILURE = MainActivity.NO_FAILURE;
                Objects.requireNonNull(activity);
                List<Clip> clips = DayleeDatabase.getDatabase(activity).movieDao().getAllOrdered();
                String token = PreferencesManager.getInstance(activity).getPrefs().getString("drive_changes_token", null);
                // With no stored drive_changes_token, the clips go straight to showSyncResult with
                // null as the second argument.
                if (token == null) {
                    activity.showSyncResult(clips, null);
                } else {
                    DriveServiceHelper helper = DriveServiceHelper.getInstance(activity);
                    // The listener carries the token and the clip list, so the work can resume
                    // once validation completes.
                    DriveRetryCompleteListener listener = new DriveRetryCompleteListener(activity, token, clips);
                    // A false return is only logged, as a DriveException. No sync result is shown
                    // in that case.
                    if (!helper.validateDriveCloud(listener)) {
                        ErrorLogger.logError(new DriveException("Drive cloud validation can not start."), "Drive cloud validation can not start.");
                    }
                }
                break;
            default:
                // The target must be a Context here. AsyncTask.execute runs StartupTask id 2 on
                // AsyncTask's serial background executor.
                AsyncTask.execute(new StartupTask((Context) this.target, 2));
        }
    }
    public DispatchRunnable2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
