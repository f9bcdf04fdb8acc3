/*
 * Turns a failed upload to drive into an error code and reports it. It logs the code, records an
 * ERROR_CLIP_UPLOAD analytics event and sends a local upload_clips_failed broadcast with the code.
 * Outside simple mode it also posts a failure notification built from the clips. It then calls
 * prepareUploadFolder(false) and stops the upload service. The code is chosen in the same order as
 * for sync failures, and the first match wins.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.ArrayList;

import app.drive.DriveErrorCodes;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.util.DeviceStatus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class UploadClipsFailureListener
    implements OnFailureListener {

    public final UploadClipsService uploadService;
    /**
     * Clips handed to the failure notification builder; nothing else here reads them.
     */
    public final ArrayList<Clip> clips;

    public UploadClipsFailureListener(UploadClipsService uploadService,
                                      ArrayList<Clip> clips) {
        this.uploadService = uploadService;
        this.clips = clips;
    }

    @Override
    public void onFailure(Exception ex) {
        int code;

        // A JSON response error is mapped by DriveErrorCodes and a recoverable auth error is 704.
        // Only then is device state checked, network before battery, so being offline on low
        // battery gives 702 and any remaining case gives 700.
        if (ex instanceof GoogleJsonResponseException) {
            code = DriveErrorCodes.fromException(ex);
        } else if (ex instanceof UserRecoverableAuthException) {
            code = 704;
        } else if (!DeviceStatus.isNetworkConnected(
            uploadService.getApplicationContext())) {
            code = 702;
        } else if (DeviceStatus.isLowBattery(
            uploadService.getApplicationContext())) {
            code = 703;
        } else {
            code = 700;
        }

        Timber.e(ex, "Upload failed with error code: %d.", code);
        AnalyticsLogger.getInstance()
            .logEvent(uploadService.getApplicationContext(), "ERROR_CLIP_UPLOAD");

        {
            final Intent errorIntent = new Intent("upload_clips_failed");
            errorIntent.putExtra("bundle_failed_cause", code);

            LocalBroadcastManager.getInstance(uploadService.getApplicationContext()).sendBroadcast(errorIntent);
        }
        // Clean previous notification if have any
        AppNotifications.getInstance()
            .cancelNotification(uploadService.getApplicationContext(),
                503);

        // Simple mode skips only the notification; the broadcast, the cancellation, the folder
        // call and the stop still run.
        if (!uploadService.isSimpleMode) {
            final Notification notification = AppNotifications.getInstance()
                .buildUploadFailedNotification(
                    uploadService.getApplicationContext(), clips);
            final int notificationId = notification.extras.getInt("bundle_notification_id");
            NotificationManager notificationManager = (NotificationManager)
                uploadService.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        }

        // prepareUploadFolder gets false here and true from UploadClipsSuccessListener, and it
        // runs before the service is stopped.
        uploadService.prepareUploadFolder(false);
        uploadService.stopService(new Intent(uploadService, UploadClipsService.class));
    }
}
