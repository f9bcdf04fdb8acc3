/*
 * Handles a failed Drive setup on the cloud screen, and every failure is logged with errorCode. A
 * recoverable authorization error then launches the consent screen it carries, while any other
 * error goes to the activity's onDriveSetupFailed.
 */
package app.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;

import app.logging.ErrorLogger;
import app.util.ViewUtils;

public final class DriveSetupFailureListener2 implements OnFailureListener {

    public final CloudActivity activity;
    /**
     * Used only in the log message.
     */
    public final int errorCode;

    public DriveSetupFailureListener2(CloudActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        ErrorLogger.log(e, "Drive setup failed: %s", errorCode);
        if (e instanceof UserRecoverableAuthIOException) {
            UserRecoverableAuthException cause = ((UserRecoverableAuthIOException) e).getCause();
            // The result comes back to the activity under request code 614, and interaction on the
            // activity is re-enabled right after the launch.
            activity.startActivityForResult(cause.getIntent(), 614);
            ViewUtils.setInteractionEnabled(activity, true);
        } else {
            activity.onDriveSetupFailed();
        }
    }

}
