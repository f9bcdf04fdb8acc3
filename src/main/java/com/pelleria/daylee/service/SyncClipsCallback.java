/*
 * Relays events from SyncClipsService's change sync to the rest of the app. When changes arrive,
 * it stores them on the service, announces the total through a local broadcast and starts progress
 * reporting. Each processed change goes down the same progress path, with the notifyOnFinish flag
 * and pendingChanges list given at construction. A sync error marks the clip whose title matches
 * the message as conflicted. A lack of free space broadcasts a failure, replaces the sync
 * notification and stops the service. The service's changes field is shared state: onNoFreeSpace
 * reads its count from the list stored in onChangesFetched.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;
import com.google.api.services.drive.model.Change;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.ClipManager;

public final class SyncClipsCallback
        implements SyncClipsService.SyncChangesListener {

    public final SyncClipsService syncService;
    public final boolean notifyOnFinish;
    public final ArrayList pendingChanges;

    public SyncClipsCallback(SyncClipsService syncService,
                             boolean notifyOnFinish, ArrayList pendingChanges) {
        this.syncService = syncService;
        this.notifyOnFinish = notifyOnFinish;
        this.pendingChanges = pendingChanges;
    }

    @Override
    public final void onChangesFetched(List<Change> changes) {
        // Stored on the service first so the count below and every later progress report read this
        // list.
        syncService.changes = changes;
        syncService.sizeOf(syncService.changes);
        Intent startIntent = new Intent("sync_changes_start");
        startIntent.putExtra("bundle_changes_total_count",
                syncService.sizeOf(syncService.changes));
        LocalBroadcastManager.getInstance(syncService.getApplicationContext())
                .sendBroadcast(startIntent);
        // A null change starts reporting before any change is processed, using the same flag and
        // list that every later call passes.
        SyncClipsService.reportProgress(syncService, null,
                notifyOnFinish, pendingChanges);
    }

    @Override
    public final void onChangeProcessed(Change processedChange) {
        SyncClipsService.reportProgress(syncService, processedChange,
                notifyOnFinish, pendingChanges);
    }

    @Override
    public final void onSyncError(String syncErrorMessage) {
        DayleeDatabase dayleeDatabase = DayleeDatabase
                .getDatabase(syncService.getApplicationContext());
        // The error message is used as a clip title; when no clip has that title, the error is
        // dropped without logging.
        Clip clip = dayleeDatabase.movieDao().getByTitle(syncErrorMessage);
        if (clip == null) return;
        // Flags the clip as not synced and in conflict, then saves it through ClipManager so the
        // state persists before the analytics event.
        clip.setSynced(false);
        clip.setConflicted(true);
        ClipManager.getInstance().saveClip(syncService.getApplicationContext(), clip);
        AnalyticsLogger.getInstance().logEvent(syncService.getApplicationContext(),
                "ERROR_CLIP_CONFLICT");
    }

    @Override
    public final void onNoFreeSpace(long changesTotalCount) {
        // Broadcast the failure to UI controllers.
        Intent failedIntent = new Intent("sync_changes_failed");
        // 701 is the cause code that receivers of "sync_changes_failed" read from
        // "bundle_failed_cause".
        failedIntent.putExtra("bundle_failed_cause", 701);
        LocalBroadcastManager.getInstance(syncService.getApplicationContext())
                .sendBroadcast(failedIntent);

        // Cancel previous notification if exists.
        AppNotifications.getInstance().cancelNotification(
                syncService.getApplicationContext(), 504);

        // Create notification.
        Notification failureNotification = AppNotifications
                .getInstance().buildSyncFailedNotification(
                        syncService.getApplicationContext(),
                        syncService.sizeOf(syncService.changes),
                        notifyOnFinish,
                        pendingChanges);
        // The id comes from the built notification's extras, so the notify call uses whatever id
        // the builder stored there.
        int notificationId = failureNotification.extras
                .getInt("bundle_notification_id");

        // Display failure notification.
        NotificationManager notificationManager = (NotificationManager)
                syncService.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId,
                failureNotification);
        // The service is stopped only after the failure has reached both the UI broadcast and the
        // notification bar.
        syncService.stopService(new Intent(
                syncService.getApplicationContext(),
                SyncClipsService.class));
    }
}
