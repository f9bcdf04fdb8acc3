/*
 * Uploads a list of clips to Drive one at a time as a foreground service, holding a two-minute CPU
 * wake lock and a Wi-Fi lock. A start command takes the clips from the intent, broadcasts the
 * start with the total count and calls uploadNext, which removes the first clip and asks
 * DriveServiceHelper to load its metadata with result and failure listeners that receive the
 * shortened list. Progress is computed from the start count minus the clips left and sent out
 * through a local broadcast and the foreground notification. An empty list triggers the success
 * callback, and clearing isRunning stops the chain before the next clip.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.ClipUploadFailureListener;
import app.callback.UploadClipsCompleteListener;
import app.callback.UploadClipsFailureListener;
import app.callback.UploadClipsSuccessListener;
import app.callback.UploadResultListener;
import app.listeners.MultiSuccessListener;
import app.listeners.TokenFailureListener;
import app.sync.AppNotifications;

import java.util.ArrayList;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue", "FieldCanBeLocal"})
public class UploadClipsService extends Service {
    // Wake Lock Fields
    public static final String cpuWakeLockTag = UploadClipsService.class.getPackage().getName() + "cpu_wake_lock";
    public static final String wifiWakeLockTag = UploadClipsService.class.getPackage().getName() + "wifi_wake_lock";
    // --
    public static UploadClipsService instance;
    public static boolean isRunning = false;
    // Taken from the start intent extra, false when the extra is absent.
    public boolean isSimpleMode = false;
    public ArrayList<Clip> clips;
    // Clip count at start, kept as the fixed denominator for reportProgress while the list
    // shrinks.
    public int totalClipCount;
    // --
    public UploadClipsFailureListener uploadQueue;
    public UploadClipsSuccessListener completionCallback;
    // --
    public PowerManager.WakeLock cpuWakeLock = null;
    public WifiManager.WifiLock wifiLock = null;

    // --
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // --
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        this.cpuWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, cpuWakeLockTag);
        // --
        if (!this.cpuWakeLock.isHeld()) this.cpuWakeLock.acquire(120000L); // 2 minutes
        // --
        Context context = getApplicationContext();
        String serName = context.WIFI_SERVICE;
        WifiManager wifiManager = (WifiManager) context.getSystemService(serName);
        if (wifiManager != null) {
            this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, wifiWakeLockTag);
            wifiLock.setReferenceCounted(true);
            if (!wifiLock.isHeld()) this.wifiLock.acquire();
        }
    }

    // --
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // --
        stopForeground(true);
        if (this.cpuWakeLock != null) if (this.cpuWakeLock.isHeld()) this.cpuWakeLock.release();
        if (this.wifiLock != null) if (this.wifiLock.isHeld()) this.wifiLock.release();
        // --
        isRunning = false;
        instance = null;
    }

    // --

    // --
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // --
        if (intent != null) {
            // The extras bundle is read without a null check, so every start intent must carry
            // extras.
            clips = intent.getExtras().getParcelableArrayList("bundle_upload_clips");
            isSimpleMode = intent.getExtras().getBoolean("bundle_upload_mode_simple", false);
            totalClipCount = clips.size();
            // --
            isRunning = true;
            // --
            final Notification notification = AppNotifications.getInstance().buildUploadProgressNotification(getApplicationContext(), -1, clips);
            startForeground(notification.extras.getInt("bundle_notification_id"), notification);
            // --
            ArrayList<Clip> missingClips = clips;
            // --
            uploadQueue = new UploadClipsFailureListener(this, missingClips);
            completionCallback = new UploadClipsSuccessListener(this);
            // -- Notify Observers
            final Intent startIntent = new Intent("upload_clips_start");
            startIntent.putExtra("bundle_clips_total_count", totalClipCount);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(startIntent);
            // -- Upload clips one by one
            uploadNext(missingClips);
            // -- Acquire Locks
            if (!cpuWakeLock.isHeld()) cpuWakeLock.acquire(120000L); // 2 minutes
            // The isHeld check keeps the reference-counted Wi-Fi lock at one acquire, matching the
            // single release in onDestroy.
            if (!wifiLock.isHeld()) wifiLock.acquire();
        }
        // START_NOT_STICKY: a killed upload service is not recreated by the system.
        return START_NOT_STICKY;
    }

    // --
    public final void prepareUploadFolder(boolean retry) {
        // Requests a Drive start page token, with the retry flag passed on to the completion
        // listener and failure handled by a TokenFailureListener with code 1.
        DriveServiceHelper
            .getInstance(getApplicationContext())
            .getStartPageToken(getApplicationContext(), MultiSuccessListener.UPLOAD_CLIPS_LISTENER, new TokenFailureListener(this, 1), new UploadClipsCompleteListener(this, retry));
    }

    // --
    public final void reportProgress(ArrayList<Clip> missingClips) {
        // Calculate percentage
        int uploaded = totalClipCount - missingClips.size();
        float full = uploaded;
        float total = totalClipCount;
        float percent = (full / total * 100); // Get percentage of current from total
        final int percentage = (int) (percent); // Get int percentage for notification
        // Notify progress
        final Intent progressIntent = new Intent("upload_clips_progress");
        progressIntent.putExtra("bundle_percentage", percentage);
        progressIntent.putExtra("bundle_clips_total_count", totalClipCount);
        progressIntent.putExtra("bundle_clips_current_count", uploaded);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(progressIntent);
        // Update foreground notification
        final Notification notification = AppNotifications.getInstance().buildUploadProgressNotification(getApplicationContext(), percentage, clips);
        startForeground(notification.extras.getInt("bundle_notification_id"), notification);
    }

    // --
    @Override
    public final IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    // --
    public final void markDriveIdle() {
        // Get drive helper
        DriveServiceHelper helper = DriveServiceHelper.getInstance(UploadClipsService.this);
        // If still busy uploading, mark drive as idle
        if (helper.driveService != null && helper.state == 203) {
            // Only a helper whose Drive service exists and that is still in upload state 203 is
            // set back to idle 201.
            helper.state = 201;
        }
    }

    // --
    public final void uploadNext(final ArrayList<Clip> clips) {
        // Get next missing clip from clips list
        if (clips.isEmpty()) {
            // Notify complete
            completionCallback.onSuccess(Boolean.TRUE);
            return;
        }
        // Cancel if already cancelled.
        if (!isRunning) return;
        // --
        Clip missingClip = clips.remove(0);
        // --
        ClipUploadFailureListener failureListener = new ClipUploadFailureListener(this, missingClip);
        UploadResultListener resultListener = new UploadResultListener(this, failureListener, missingClip, clips);
        // --
        DriveServiceHelper
            .getInstance(this)
            .loadClipMetadata(getApplicationContext(), missingClip, resultListener, failureListener);
    }

    // --

    // --

}
