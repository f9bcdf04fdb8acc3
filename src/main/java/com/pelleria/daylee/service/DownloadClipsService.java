/*
 * Runs a foreground service that starts one Drive file-listing task per service lifetime, holding
 * a timed partial CPU wake lock and a Wi-Fi lock while it runs. onStartCommand reads whether
 * conflicts should be handled, checks that the Drive helper is ready, and submits a
 * DriveListFilesTask on the helper's executor with failure and completion listeners that receive
 * this service. The static started flag keeps later starts from submitting the task again until
 * onDestroy clears it, together with the instance, and releases both locks. DriveDownloadListener
 * declares the callbacks a listing and download reports through.
 */
package com.pelleria.daylee.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;

import app.sync.AppNotifications;
import app.sync.DriveListFilesTask;
import app.sync.DriveSyncCompleteListener;

import app.callback.DownloadFailureListener;
import app.callback.DownloadSuccessListener;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import java.util.List;

import listener.BaseSyncListener;

import app.logging.ErrorLogger;

public class DownloadClipsService extends Service {

    public static final String cpuWakeLockTag = DownloadClipsService.class.getPackage().getName() + "cpu_wake_lock";
    public static final String wifiWakeLockTag = DownloadClipsService.class.getPackage().getName() + "wifi_wake_lock";
    public PowerManager.WakeLock wakeLock = null;
    public WifiManager.WifiLock wifiLock = null;
    public static DownloadClipsService instance;
    public static boolean started = false;
    public int retryCount = 0;
    public int attemptCount = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, cpuWakeLockTag);

        if (!wakeLock.isHeld()) {
            // The timeout is 10 × 60 × 1000 = 600000 ms.
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        }

        WifiManager wifiManager = (WifiManager)DownloadClipsService.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, wifiWakeLockTag);

            // With reference counting each acquire needs its own release; the isHeld checks keep
            // the count at one, so the single release in onDestroy frees it.
            wifiLock.setReferenceCounted(true);

            if (!wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        stopForeground(true);

        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }

        started = false;
        instance = null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;

        // A null intent starts nothing and does not go foreground. None comes from the system, which
        // does not restart this service (START_NOT_STICKY) once its process is gone.
        if (intent != null) {
            // Stays false when the intent carries no extras.
            boolean conflictsAware = false;

            if (intent.getExtras() != null) {
                conflictsAware = intent.getExtras().getBoolean("bundle_conflicts_aware", false);
            }

            // The flag is set whatever happens inside, so a start that failed because Drive was
            // not ready also blocks later submissions until onDestroy.
            if (!started) {
                DownloadClipsServiceListener callback = new DownloadClipsServiceListener(this);
                DownloadFailureListener failureListener = new DownloadFailureListener(this);
                DownloadSuccessListener successListener = new DownloadSuccessListener(this);

                DriveServiceHelper helper = DriveServiceHelper.getInstance(this);

                // A helper state of 200 or below goes straight to the failure listener without
                // submitting any task.
                if (helper.state <= 200) {
                    ErrorLogger.log(new DriveException("Drive not initialized."), "Drive not initialized.");
                    failureListener.onFailure(new DriveException("Drive not initialized."));

                } else {
                    // Tasks.call runs the listing task on the helper's executor; failures reach
                    // the failure listener, and the completion listener receives the conflicts
                    // flag.
                    Task task = Tasks.call(helper.executor, new DriveListFilesTask(helper, successListener, this, callback));
                    task.addOnFailureListener(failureListener);
                    task.addOnCompleteListener(new DriveSyncCompleteListener(helper, failureListener, callback, this, conflictsAware, successListener));
                }
            }
            started = true;

            // Every non-null start goes foreground, including repeat starts that submit nothing.
            Notification notification = AppNotifications.getInstance().buildDownloadProgressNotification(getApplicationContext(), -1);
            startForeground(notification.extras.getInt("bundle_notification_id"), notification);

            if (!wakeLock.isHeld()) {
                wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            }

            if (wifiLock != null && !wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Moves the helper from state 202 back to 201, only when a Drive service exists; every other
     * state is left unchanged.
     */
    public final void resetDriveState() {
        DriveServiceHelper helper = DriveServiceHelper.getInstance(this);

        if (helper.driveService != null && helper.state == 202) {
            helper.state = 201;
        }
    }

    public interface DriveDownloadListener extends BaseSyncListener {
        void onFilesListed(List<File> files);
        void onResultReady(DriveServiceHelper.ResultContainerObject result);
        @Override
        void onNoFreeSpace(long requiredBytes);
        /**
         * Same as onNoFreeSpace.
         */
        default void onInsufficientSpace(long requiredBytes) {
            // Calls onNoFreeSpace with the same byte count unless an implementation overrides it.
            onNoFreeSpace(requiredBytes);
        }
        void onError(String message);
    }
}
