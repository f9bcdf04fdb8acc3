/*
 * Handles the Integer result of a Drive initialization task for the main screen. A null result
 * goes to the supplied failure listener as a DriveException. Any value other than 300 is logged,
 * shows the user's movie list and records an analytics error. Result 300 sets cloud_backup to true
 * on this device's Firestore document and runs a CloudReminderTask on AsyncTask's executor with a
 * new ClipSyncHandler.
 */
package app.listeners;

import android.os.AsyncTask;

import app.logging.ErrorLogger;
import app.text.PathBuilder;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.CloudReminderTask;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.model.User;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

public final class DriveInitListener implements OnSuccessListener {

    public final MainActivity activity;
    public final OnFailureListener failureListener;
    public final User user;

    @Override
    public final void onSuccess(final Object result) {
        final MainActivity activity2 = this.activity;
        final OnFailureListener failureListener = this.failureListener;
        final User user = this.user;
        // The cast throws ClassCastException if the task yields anything other than an Integer.
        final Integer n = (Integer) result;
        if (n == null) {
            failureListener.onFailure(new DriveException("Initialization Drive failed!"));
        }
        else if (n.intValue() != 300) {
            ErrorLogger.logError(new DriveException("Drive initialize bad state."), "Drive initialize bad state.");
            activity2.showMovieList(user);
            AnalyticsLogger.getInstance().logEvent(activity2.getApplicationContext(), "ERROR_CLIP_CONFLICT");
        }
        else {
            // Example path: uid a1 and instance id i9 give users/a1/android/i9; the update has no
            // listeners attached, so its outcome isn't waited for before the reminder task starts.
            AnalyticsLogger.getInstance().logEvent(activity2, "ACTION_CLOUD_SETUP_CREATE_CLOUD_FOLDERS");
            // users/<uid>/android/<instance id>
            FirebaseFirestore.getInstance()
                    .document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/")
                            .append("android").append("/").append(user.getFirebaseInstanceId()).toString())
                    .update("cloud_backup", Boolean.TRUE);
            final ClipManager clipManager = ClipManager.getInstance();
            final MainActivity.ClipSyncHandler folderSetup = new MainActivity.ClipSyncHandler(activity2);
            Objects.requireNonNull(clipManager);
            // AsyncTask.execute queues the runnable on a background serial executor, so onSuccess
            // returns at once.
            AsyncTask.execute(new CloudReminderTask(activity2, folderSetup));
        }
    }
    
    public DriveInitListener(final MainActivity activity, final OnFailureListener failureListener, final User user) {
        super();
        this.activity = activity;
        this.failureListener = failureListener;
        this.user = user;
    }
}
