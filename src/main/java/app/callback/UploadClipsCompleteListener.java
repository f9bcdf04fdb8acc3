/*
 * Finishes an upload run when the upload task completes, whether it succeeded or failed. With
 * notifyDone false it does nothing. Otherwise it broadcasts upload_clips_done and cancels
 * notification 503. When the service is not in simple mode and the app is not in the foreground,
 * it posts a done notification with the service's total clip count. Last, it stops the upload
 * service.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import app.sync.AppNotifications;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * <p>This is the last listener to call when upload changes to drive,
 */
public final class UploadClipsCompleteListener
    implements OnCompleteListener {

    public final UploadClipsService uploadService;
    /**
     * When false, onComplete does nothing, so this listener neither notifies nor stops the
     * service.
     */
    public final boolean notifyDone;

    public UploadClipsCompleteListener(UploadClipsService uploadService,
                                       boolean notifyDone) {
        this.uploadService = uploadService;
        this.notifyDone = notifyDone;
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is never inspected; only this flag decides what happens.
        if (notifyDone) {
            // Notify done
            final Intent doneIntent = new Intent("upload_clips_done");
            LocalBroadcastManager.getInstance(uploadService.getApplicationContext()).sendBroadcast(doneIntent);

            AppNotifications.getInstance()
                .cancelNotification(uploadService.getApplicationContext(),
                    503);

            // Simple mode and running in the foreground each suppress the done notification. The
            // broadcast and the cancellation above still happen.
            if (!uploadService.isSimpleMode) {
                Objects.requireNonNull(AppLifecycleObserver.getInstance());
                if (!AppLifecycleObserver.inForeground) {
                    final Notification notification = AppNotifications.getInstance()
                        .buildUploadDoneNotification(
                            uploadService.getApplicationContext(), uploadService.totalClipCount);
                    // The notification's own extras hold its id, which is 0 if the key is absent.
                    final int notificationId = notification.extras.getInt("bundle_notification_id");
                    NotificationManager notificationManager = (NotificationManager)
                        uploadService.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, notification);
                }
            }

            // The service is stopped inside the notifyDone branch only, after the broadcast and
            // any notification.
            uploadService.stopService(new Intent(uploadService, UploadClipsService.class));
        }
    }

}
