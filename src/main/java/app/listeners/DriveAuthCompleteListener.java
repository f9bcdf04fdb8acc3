/*
 * Handles the result of a Drive task for MainActivity. A success, or a failure that is not a
 * GoogleJsonResponseException, moves on to checking the Drive backup. A JSON error that maps to
 * code 711 starts creating the clips folder, with an init listener and a failure listener that
 * both carry the user. Any other JSON error ends here without action.
 */
package app.listeners;

import app.drive.DriveErrorCodes;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.Objects;

public final class DriveAuthCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final User user;

    public DriveAuthCompleteListener(MainActivity mainActivity, User user) {
        this.activity = mainActivity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        User user = this.user;
        int noFailure = MainActivity.NO_FAILURE;
        Objects.requireNonNull(mainActivity);
        // A task that fails with any exception type other than GoogleJsonResponseException takes
        // the same path as a success.
        if (task.getException() == null || !(task.getException() instanceof GoogleJsonResponseException)) {
            mainActivity.checkDriveBackup();
        } else if (DriveErrorCodes.fromException(task.getException()) == 711) {
            DriveSetupFailureListener driveSetupFailureListener = new DriveSetupFailureListener(mainActivity, user);
            // The one failure listener instance is handed both to DriveInitListener and to
            // ensureClipsFolder.
            DriveInitListener driveInitListener = new DriveInitListener(mainActivity, driveSetupFailureListener, user);
            DriveServiceHelper.getInstance(mainActivity).ensureClipsFolder(mainActivity, driveInitListener, driveSetupFailureListener);
        }
    }
}
