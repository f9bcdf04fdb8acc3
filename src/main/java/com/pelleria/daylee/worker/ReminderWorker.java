/*
 * WorkManager worker for the clip reminder. startWork passes the worker to ReminderWorkStarter
 * through CallbackToFutureAdapter. showReminder looks up today's clip through ClipManager and
 * posts the notification built by AppNotifications only when that clip is missing or empty.
 */
package com.pelleria.daylee.worker;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.pelleria.daylee.model.Clip;
import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.ReminderWorkStarter;

import app.sync.AppNotifications;
import app.sync.ClipManager;

public class ReminderWorker extends ListenableWorker {
    public CallbackToFutureAdapter.Completer<Result> completer;

    public ReminderWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Shows the reminder notification unless today's clip already holds valid data.
     */
    public final void showReminder() {
        Clip clip = ClipManager.getInstance().getTodayClip(getApplicationContext());
        // For example, a clip that exists and is valid but has no data still triggers the
        // reminder; only a valid clip that has data suppresses it.
        if (clip == null || !clip.isValid() || !clip.hasData()) {
            // The title comes from the job input under bundle_name and is null if that key was not
            // set.
            String notificationTitle = getInputData().getString("bundle_name");
            Notification notification = AppNotifications.getInstance().buildClipReminderNotification(getApplicationContext(), notificationTitle);
            // Bundle.getInt returns 0 when the key is missing, so such notifications would all use
            // id 0 and replace one another.
            int notificationId = notification.extras.getInt("bundle_notification_id");
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // When the notification service is unavailable, the reminder is dropped without any
            // error.
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        }
    }

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new ReminderWorkStarter(this));
    }
}
