/*
 * Handles the completion of a Drive task for MainActivity. If the task fails with a recoverable
 * auth error, it launches that error's recovery intent. If it fails with a JSON response error
 * whose mapped code is 711, it rebuilds the clips folder with fresh init and failure listeners for
 * the session user. A successful result of 800 starts a changes fetch on the helper's executor,
 * and the fetch's completion goes to CloudChangesCompleteListener together with the clips list.
 * Other results and errors are ignored.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.User;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import app.drive.DriveErrorCodes;
import app.sync.ChangesFetcher;
import app.sync.SessionManager;

import java.util.List;

public final class DriveRetryCompleteListener implements OnCompleteListener {

    public final MainActivity activity;
    public final String accountName;
    public final List clips;

    public DriveRetryCompleteListener(final MainActivity activity, String accountName, final List clips) {
        this.activity = activity;
        this.accountName = accountName;
        this.clips = clips;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.getException() != null) {
            if (task.getException() instanceof UserRecoverableAuthIOException) {
                // getCause yields the wrapped UserRecoverableAuthException, whose intent asks the
                // user to grant access. The outcome returns to the activity under request code
                // 614.
                UserRecoverableAuthException exception = ((UserRecoverableAuthIOException) task.getException()).getCause();
                activity.startActivityForResult(exception.getIntent(), 614);
            } else if (task.getException() instanceof GoogleJsonResponseException && DriveErrorCodes.fromException(task.getException()) == 711) {
                User user = SessionManager.instance.user;

                // The failure listener is created first because the init listener also takes it,
                // so both folder callbacks share one failure path.
                DriveSetupFailureListener driveSetupFailureListener = new DriveSetupFailureListener(activity, user);
                DriveInitListener driveInitListener = new DriveInitListener(activity, driveSetupFailureListener, user);

                DriveServiceHelper.getInstance(activity).ensureClipsFolder(activity, driveInitListener, driveSetupFailureListener);
            }
        } else if (task.getResult() != null) {
            // The result is cast to int without a check, so a result that is not an Integer throws
            // here.
            final int code = (int) task.getResult();

            if (code == 800) {
                DriveServiceHelper driveServiceHelper = DriveServiceHelper.getInstance(activity);
                // The account name passed in the constructor picks the account whose changes are
                // fetched, and the clips list is only handed on to the next listener.
                Tasks.call(driveServiceHelper.executor, new ChangesFetcher(driveServiceHelper, accountName))
                        .addOnCompleteListener(new CloudChangesCompleteListener(activity, clips));
            }
        }
    }
}
