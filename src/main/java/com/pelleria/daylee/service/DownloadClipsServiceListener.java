/*
 * Reacts to the download service's callbacks for a Drive clip download by keeping counters on the
 * service, broadcasting start, progress and no-space events locally, and replacing the foreground
 * notification. onFilesListed stores the listed file count in downloadService.attemptCount, and
 * each onResultReady increments downloadService.retryCount and reports it as a percentage of that
 * count, so the listing callback must come before any results. onError marks the matching stored
 * clip as unsynced and conflicted. onNoFreeSpace shows a failure toast and notification, resets
 * the service's drive state and stops the service.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.api.services.drive.model.File;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.ClipManager;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.StringResources;

public final class DownloadClipsServiceListener implements DownloadClipsService.DriveDownloadListener {
    /**
     * Service whose counters this listener reads and mutates and whose context it uses for the
     * database, broadcasts and notifications.
     */
    public final DownloadClipsService downloadService;
    // --
    public DownloadClipsServiceListener(DownloadClipsService downloadService) {
        this.downloadService = downloadService;
    }
    // --
    @Override
    public void onError(String clipId) {
        // Get clip
        Clip clip = DayleeDatabase.getDatabase(downloadService.getApplicationContext()).movieDao().getByTitle(clipId);
        // Check
        if (clip == null) return;
        // Set conflict
        clip.setSynced(false);
        // A clip not found by the given id is ignored; a found clip is marked conflicted and not
        // synced before it is saved.
        clip.setConflicted(true);
        // Update
        ClipManager.getInstance().saveClip(downloadService.getApplicationContext(), clip);
        // Analytics
        AnalyticsLogger.getInstance().logEvent(downloadService.getApplicationContext(), "ERROR_CLIP_CONFLICT");
    }
    // --
    @Override
    public void onResultReady(final DriveServiceHelper.ResultContainerObject resultObj) {
        resultObj.toString();
        // Calculate percentage
        float full = ++downloadService.retryCount;
        float total = downloadService.attemptCount;
        float percent = (full / total * 100); // Get percentage of current from total
        final int percentage = (int) (percent); // Get int percentage for notification
        // Notify progress
        final Intent progressIntent = new Intent("download_clips_progress");
        progressIntent.putExtra("bundle_percentage", percentage);
        // Clip counts are the file counts divided by three in integer division, for example 9
        // listed files give 3 clips and 10 also give 3.
        progressIntent.putExtra("bundle_clips_total_count", downloadService.attemptCount / 3);
        progressIntent.putExtra("bundle_clips_current_count", downloadService.retryCount / 3);
        LocalBroadcastManager.getInstance(downloadService.getApplicationContext()).sendBroadcast(progressIntent);
        // Update foreground notification
        final Notification notification = AppNotifications.getInstance().buildDownloadProgressNotification(downloadService.getApplicationContext(), percentage);
        // Calling startForeground again with the id taken from the built notification's extras
        // updates the same foreground notification with the new percentage.
        downloadService.startForeground(notification.extras.getInt("bundle_notification_id"), notification);
    }
    // --
    @Override
    public void onFilesListed(final List<File> files) {
        files.size();
        // --
        downloadService.attemptCount = files.size();
        // Notify sync process is started
        final Intent intent = new Intent("download_clips_start");
        intent.putExtra("bundle_clips_total_count", downloadService.attemptCount / 3);
        LocalBroadcastManager.getInstance(downloadService.getApplicationContext()).sendBroadcast(intent);
        // --
        final Notification notification = AppNotifications.getInstance().buildDownloadProgressNotification(downloadService.getApplicationContext(), 0);
        // Starts the service in the foreground at 0 percent as soon as the listing arrives.
        downloadService.startForeground(notification.extras.getInt("bundle_notification_id"), notification);
    }
    // --
    @Override
    public void onNoFreeSpace(long amount) {
        final long size = amount / 1024;
        // Toast with fixed arguments 503 and 1, using the download failure text in the current
        // locale.
        ToastHelper.getInstance().showToastOnMainThread(downloadService.getApplicationContext(), 503, 1, StringResources.getString(downloadService.getApplicationContext(), R.string.download_toast_failed, LocaleManager.instance.getLocale()));
        // --
        final Intent noSpaceIntent = new Intent("download_clips_no_free_space");
        // The raw amount is broadcast, not the divided size.
        noSpaceIntent.putExtra("bundle_space_needed", amount);
        LocalBroadcastManager.getInstance(downloadService.getApplicationContext()).sendBroadcast(noSpaceIntent);
        // -- Remove download progress notification
        AppNotifications.getInstance().cancelNotification(downloadService.getApplicationContext(), 502);
        // -- Show failed to download
        final Notification notification = AppNotifications.getInstance().buildDownloadFailedNotification(downloadService.getApplicationContext(), downloadService.attemptCount / 3);
        final int id_failed = notification.extras.getInt("bundle_notification_id");
        NotificationManager manager = (NotificationManager) downloadService.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id_failed, notification);
        // --
        downloadService.resetDriveState();
        downloadService.stopService(new Intent(downloadService.getApplicationContext(), DownloadClipsService.class));
    }
    // --
}
