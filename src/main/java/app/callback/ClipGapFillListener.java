/*
 * Finishes a clip sync once the daily-clip gap fill reports back. On success it sends a local
 * sync_changes_done broadcast and cancels notification 504. If the app is not in the foreground,
 * it then posts a done notification sized by the service's pending changes. Last, it stops the
 * sync service. On failure it only logs and records an analytics event. It reads the service's
 * application context and changes collection, so it needs the running SyncClipsService.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.task.FillDailyClipsTask;

import java.util.Objects;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

/**
 * <p>This is the last listener to call when sync changes from drive,
 */
public final class ClipGapFillListener
    implements FillDailyClipsTask.DailyClipsListener {

    /**
     * Service whose context, changes and lifecycle this listener uses; SyncClipsSuccessListener
     * passes it in.
     */
    public final SyncClipsService syncService;

    public ClipGapFillListener(SyncClipsService syncService) {
        this.syncService = syncService;
    }

    @Override
    public void onSuccess() {
        // Notify done
        {
            // The broadcast goes out before any notification work, so in-app receivers hear of
            // completion even if a later step throws.
            final Intent doneIntent = new Intent("sync_changes_done");
            LocalBroadcastManager.getInstance(syncService.getApplicationContext()).sendBroadcast(doneIntent);
        }
        AppNotifications.getInstance()
            .cancelNotification(syncService.getApplicationContext(), 504);

        // This throws if the observer singleton was never created. The done notification is shown
        // only in the background.
        Objects.requireNonNull(AppLifecycleObserver.getInstance());
        if (!AppLifecycleObserver.inForeground) {
            final Notification notification = AppNotifications.getInstance()
                .buildSyncDoneNotification(
                    syncService.getApplicationContext(), syncService.sizeOf(syncService.changes));
            // The builder puts the notification's id in its extras and it is read back here; if
            // the key is missing, Bundle.getInt gives 0.
            final int notificationId = notification.extras.getInt("bundle_notification_id");
            NotificationManager notificationManager = (NotificationManager)
                syncService.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        }

        // The service is stopped only on this success path, after all the notices above are sent.
        syncService.stopService(new Intent(syncService.getApplicationContext(), SyncClipsService.class));
    }

    @Override
    public void onFailure() {
        // The failure path logs and records ERROR_CLIP_SYNC and leaves notifications and the
        // service as they are.
        Timber.e(new CommonException("Clips empty gaps filled in failed."), "Clips empty gaps filled in failed.");
        AnalyticsLogger.getInstance().logEvent(
            syncService.getApplicationContext(),
            "ERROR_CLIP_SYNC");
    }
}
