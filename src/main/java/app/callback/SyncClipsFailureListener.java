/*
 * Turns a failed sync from drive into an error code, reports it and stops the sync service. The
 * code comes from the first matching case. A JSON response error is mapped by DriveErrorCodes and
 * a recoverable auth error gives 704. Otherwise device state decides: no network gives 702, low
 * battery 703, anything else 700. The code is logged and broadcast as sync_changes_failed. A
 * failure notification is built from the pending change count, the showNotification flag and the
 * clip list.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.SyncClipsService;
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

public final class SyncClipsFailureListener
    implements OnFailureListener {

    public final SyncClipsService syncService;
    /**
     * Passed straight to the notification builder; nothing in this class branches on it.
     */
    public final boolean showNotification;
    public final ArrayList<Clip> clips;

    public SyncClipsFailureListener(SyncClipsService syncService,
                                    boolean showNotification,
                                    ArrayList<Clip> clips) {
        this.syncService = syncService;
        this.showNotification = showNotification;
        this.clips = clips;
    }

    @Override
    public void onFailure(Exception ex) {
        int code;

        // Exception type is checked before device state, so an auth error while offline still
        // gives 704. Any other exception while offline and on low battery gives 702, because the
        // network check comes before the battery check.
        if (ex instanceof GoogleJsonResponseException) {
            code = DriveErrorCodes.fromException(ex);
        } else if (ex instanceof UserRecoverableAuthException) {
            code = 704;
        } else if (!DeviceStatus.isNetworkConnected(
            syncService.getApplicationContext())) {
            code = 702;
        } else if (DeviceStatus.isLowBattery(
            syncService.getApplicationContext())) {
            code = 703;
        } else {
            code = 700;
        }

        Timber.e(ex, "Sync failed with error code: %d.", code);
        AnalyticsLogger.getInstance()
            .logEvent(syncService.getApplicationContext(), "ERROR_CLIP_SYNC");

        {
            final Intent errorIntent = new Intent("sync_changes_failed");
            // Receivers read the error code under bundle_failed_cause.
            errorIntent.putExtra("bundle_failed_cause", code);
            LocalBroadcastManager.getInstance(syncService.getApplicationContext()).sendBroadcast(errorIntent);
        }

        // Clean previous notification if have any
        AppNotifications.getInstance()
            .cancelNotification(syncService.getApplicationContext(), 504);

        // Unlike the done path in ClipGapFillListener, this notification is posted whether or not
        // the app is in the foreground.
        final Notification notification = AppNotifications.getInstance()
            .buildSyncFailedNotification(
                syncService.getApplicationContext(),
                syncService.sizeOf(syncService.changes),
                showNotification,
                clips);
        final int notificationId = notification.extras.getInt("bundle_notification_id");
        NotificationManager notificationManager = (NotificationManager)
            syncService.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);
        // The service is stopped last, after the broadcast and notification have been sent.
        syncService.stopService(new Intent(syncService, SyncClipsService.class));
    }
}
