/*
 * Fetches the list of Drive changes in a foreground service while holding a two-minute CPU wake
 * lock and a Wi-Fi lock. A start command reads clips and a has-changes flag from the intent and,
 * only if no sync is already running, checks that the Drive helper is initialized, sets its state
 * to 204 and runs AllChangesFetcher on the helper's executor with failure and completion
 * listeners. Progress is counted in processedChanges against changes and sent out through a local
 * broadcast and the foreground notification. markDriveIdle returns the helper to state 201 only
 * from state 204, and onDestroy releases the locks and clears the static state.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.Change;

import java.util.ArrayList;
import java.util.List;

import listener.BaseSyncListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.SyncClipsFailureListener;
import app.callback.SyncClipsSuccessListener;
import app.logging.ErrorLogger;
import app.sync.AllChangesFetcher;
import app.sync.AppNotifications;
import app.sync.CloudChangeFailureListener;
import app.sync.DriveCloudCheckListener;
import app.sync.PreferencesManager;

/**
 * Service will query changes from google drive.
 */
@SuppressWarnings ({"WeakerAccess", "UnusedReturnValue", "FieldCanBeLocal"})
public class SyncClipsService extends Service {
    // Wake Lock Fields
    public static final String cpuWakeLockTag = SyncClipsService.class.getPackage().getName() + "cpu_wake_lock";
    // Both tags are the package name with a fixed suffix appended directly.
    public static final String wifiWakeLockTag = SyncClipsService.class.getPackage().getName() + "wifi_wake_lock";
    // --
    public static SyncClipsService instance;
    // Guards onStartCommand against starting a second change fetch while one is in progress;
    // cleared in onDestroy.
    public static boolean isRunning = false;
    public boolean hasChanges;
    // Clips and the has-changes flag from the latest start command, passed to the listeners and to
    // the progress notification.
    public ArrayList<Clip> clips;
    public List<Change> changes;
    // Changes already handled, counted against changes for progress; reportProgress with a null
    // change replaces it with an empty list.
    public ArrayList processedChanges;
    // --
    public PowerManager.WakeLock cpuWakeLock = null;
    public WifiManager.WifiLock wifiLock = null;

    // --
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // --
        if (intent != null) {
            // --
            this.clips = intent.getExtras().getParcelableArrayList("bundle_upload_clips");
            this.hasChanges = intent.getExtras().getBoolean("bundle_has_changes", false);
            // --
            if (!isRunning) {
                // --
                SyncClipsFailureListener failureListener = new SyncClipsFailureListener(this, hasChanges, clips);
                SyncClipsSuccessListener successListener = new SyncClipsSuccessListener(this);
                // --
                final Context context = getApplicationContext();
                String savedChangesToken = PreferencesManager.getInstance(context).getPrefs().getString("drive_changes_token", null);
                // -- Fetch Changes
                SyncClipsCallback syncListener = new SyncClipsCallback(this, hasChanges, clips);
                DriveServiceHelper helper = DriveServiceHelper.getInstance(SyncClipsService.this);
                // Make sure drive is initialized
                if (helper.state <= 200) {
                    ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
                    failureListener.onFailure(new DriveException("Drive not initialized."));
                } else {
                    // Update state
                    helper.state = 204;
                    // Check for changes
                    final DriveCloudCheckListener checkListener
                    = new DriveCloudCheckListener(helper, failureListener, context,
                                successListener, syncListener, savedChangesToken);
                    // Get changes
                    Task changeTask = Tasks.call(helper.executor, new AllChangesFetcher(helper, savedChangesToken));
                    changeTask.addOnFailureListener(new CloudChangeFailureListener(helper, failureListener, context));
                    changeTask.addOnCompleteListener(checkListener);
                }
            }
            // -- Set State
            isRunning = true;
            // -- Set service to foreground
            final Notification notification = AppNotifications.getInstance().buildSyncProgressNotification(getApplicationContext(), -1, hasChanges, clips);
            startForeground(notification.extras.getInt("bundle_notification_id"), notification);
            // -- Check and acquire CPU Wake Lock
            if (!cpuWakeLock.isHeld()) cpuWakeLock.acquire(120000); // 2 minutes
            // -- Check and acquire WiFi Lock
            if (!wifiLock.isHeld()) wifiLock.acquire();
        }
        // START_NOT_STICKY: a killed sync service is not recreated by the system.
        return START_NOT_STICKY;
    }

    // --
    public static void reportProgress(SyncClipsService service, Change change, boolean hasChanges, ArrayList clips) {
        // If change is null then counter should reset
        if (change == null) service.processedChanges = new ArrayList<>();
        // Otherwise add to list
        else service.processedChanges.add(change);
        // Calculate percentage
        float full = service.sizeOf(service.processedChanges); // Get current count
        float total = service.sizeOf(service.changes); // Get total number of changes
        float percent = (full / total * 100F); // Get percentage of current from total
        final int percentage = (int) (percent); // Get int percentage for notification
        // Notify progress
        final Intent progressIntent = new Intent("sync_changes_progress");
        progressIntent.putExtra("bundle_percentage", percentage);
        progressIntent.putExtra("bundle_changes_total_count", service.sizeOf(service.changes));
        progressIntent.putExtra("bundle_changes_current_count", service.sizeOf(service.processedChanges));
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(progressIntent);
        // Update foreground notification
        final Notification notification = AppNotifications.getInstance().buildSyncProgressNotification(service.getApplicationContext(), percentage, hasChanges, clips);
        service.startForeground(notification.extras.getInt("bundle_notification_id"), notification);
    }

    // Returns 1 for null, so an unset list is never used as a zero divisor.
    public final int sizeOf(List<Change> list) {
        return list == null ? 1 : list.size();
    }

    // --
    public interface SyncChangesListener extends BaseSyncListener {
        // Failure
        void onSyncError(String error);

        // Callbacks
        public void onChangesFetched(List<Change> changes);

        // --
        public void onChangeProcessed(Change change);
    }

    // --
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // -- Create CPU Wake Lock
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        this.cpuWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, cpuWakeLockTag);
        // -- Acquire Lock
        if (!this.cpuWakeLock.isHeld()) this.cpuWakeLock.acquire(120000); // 2 minutes
        // -- Create WiFi Lock
        Context context = getApplicationContext();
        String serName = context.WIFI_SERVICE;
        WifiManager wifiManager = (WifiManager) context.getSystemService(serName);
        if (wifiManager != null) {
            this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, wifiWakeLockTag);
            // With reference counting each acquire needs its own release; the isHeld checks here
            // and in onStartCommand keep it to one acquire, which onDestroy releases.
            wifiLock.setReferenceCounted(true);
            if (!wifiLock.isHeld()) this.wifiLock.acquire();
        }
    }

    // --
    @Override
    public final IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    // --
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // --
        stopForeground(true);
        // --
        if (this.cpuWakeLock != null) if (this.cpuWakeLock.isHeld()) cpuWakeLock.release();
        if (this.wifiLock != null) if (this.wifiLock.isHeld()) wifiLock.release();
        // --
        isRunning = false;
        // Clearing instance after the locks are released means static callers can no longer reach
        // a destroyed service.
        instance = null;
    }

    // --

    // --
    public final void markDriveIdle() {
        // Get drive helper
        DriveServiceHelper helper = DriveServiceHelper.getInstance(SyncClipsService.this);
        // If still busy syncing, mark drive as idle
        if (helper.driveService != null && helper.state == 204) {
            // Only a helper whose Drive service exists and that is still in sync state 204 is set
            // back to idle 201.
            helper.state = 201;
        }
    }

    // --

}
