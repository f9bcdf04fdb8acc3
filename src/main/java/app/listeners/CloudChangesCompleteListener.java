/*
 * Handles completion of a task that fetches cloud changes. On success with a non-null result, it
 * passes the pending list captured at construction, together with the result list, to
 * MainActivity.applyCloudChanges. Otherwise it logs the failure and clears the sync-in-progress
 * flag.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import app.logging.ErrorLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class CloudChangesCompleteListener implements OnCompleteListener {

    public final MainActivity activity;
    public final List pending;

    public CloudChangesCompleteListener(MainActivity activity, List pending) {
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            activity.applyCloudChanges(pending, (List) task.getResult());
        } else {
            // A successful task with a null result also lands here, and its getException() is
            // null.
            ErrorLogger.logError(task.getException(), "Failed when trying to get cloud changes.");
            activity.setSyncInProgress(false);
        }
    }

}
