/*
 * Handles a failed token refresh on the cloud screen by logging the exception with a fixed message
 * and recording an ERROR_REFRESH_DRIVE_TOKEN analytics event against the activity.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

public final class CloudTokenFailureListener implements OnFailureListener {

    public final CloudActivity activity;

    public CloudTokenFailureListener(CloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        ErrorLogger.log(e, "Token update failed after folders init.");
        AnalyticsLogger.getInstance().logEvent(activity, "ERROR_REFRESH_DRIVE_TOKEN");
    }

}
