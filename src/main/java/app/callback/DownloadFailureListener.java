/*
 * Handles a failed download task for DownloadClipsService. It logs the error to Timber and
 * analytics and shows a toast. It then broadcasts download_clips_failed with the count, cancels
 * notification 502 and posts a failed notification. Finally it resets the drive state and stops
 * the service.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.service.DownloadClipsService;
import com.google.android.gms.tasks.OnFailureListener;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.ToastHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class DownloadFailureListener implements OnFailureListener {

    private final DownloadClipsService service;

    public DownloadFailureListener(DownloadClipsService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "Download failed.");
        AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ERROR_CLIP_DOWNLOAD");
        ToastHelper.getInstance().showToastResOnMainThread(service.getApplicationContext(), 503, Toast.LENGTH_LONG,
                R.string.download_toast_failed);

        Intent intent = new Intent("download_clips_failed");
        // The count is attemptCount / 3 in integer division, the same figure DownloadCallback
        // reports on success; for example, 7 attempts give 2.
        intent.putExtra("bundle_clips_total_count", service.attemptCount / 3);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);

        AppNotifications.getInstance().cancelNotification(service.getApplicationContext(), 502);
        Notification notification = AppNotifications.getInstance().buildDownloadFailedNotification(service.getApplicationContext(),
                service.attemptCount / 3);
        int notificationId = notification.extras.getInt("bundle_notification_id");
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);

        // Unlike DownloadCallback.onFailure, this path ends the service.
        service.resetDriveState();
        service.stopService(new Intent(service, DownloadClipsService.class));
    }
}
