/*
 * Handles a failed cloud change check. It logs a DriveException, sets the Drive helper's state to
 * 201, passes a new DriveException to the delegate failure listener, and records an
 * ERROR_DRIVE_CHANGE analytics event.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;

public final class CloudChangeFailureListener implements OnFailureListener {

    public final DriveServiceHelper driveHelper;

    public final OnFailureListener delegate;

    public final Context context;

    public CloudChangeFailureListener(final DriveServiceHelper driveHelper,
                                      final OnFailureListener delegate,
                                      final Context context) {
        this.driveHelper = driveHelper;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        DriveServiceHelper helper = driveHelper;
        OnFailureListener listener = delegate;
        Context ctx = context;

        // The incoming exception is not forwarded; the logged exception and the delegated one are
        // both new and carry only a fixed message.
        DriveException exception =
                new DriveException("Drive checkForCloudChanges - get changes failed.");
        ErrorLogger.logError(
                exception,
                "Drive checkForCloudChanges - get changes failed.");
        // The state is set before the delegate runs, so the delegate already sees 201.
        helper.state = 201;

        listener.onFailure(
                new DriveException(
                        "Drive checkForCloudChanges: get changes failed."));

        AnalyticsLogger.getInstance().logEvent(ctx, "ERROR_DRIVE_CHANGE");
    }
}
