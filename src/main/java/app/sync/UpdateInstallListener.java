/*
 * Follows install state updates for a flexible app update and shows them in notifications. While
 * downloading, it posts a progress notification with the percent done. Once downloaded, it cancels
 * notification 505 and posts the update-installed notification. Both use the id stored in the
 * notification's extras. Updates that arrive after the activity is destroyed, or with no update
 * info, are ignored.
 */
package app.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.base.ThemedActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Posts notifications while an app update downloads
 * and once it has been downloaded.
 */
public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final ThemedActivity activity;
    public final AppUpdateInfo updateInfo;

    public UpdateInstallListener(ThemedActivity activity,
                                 AppUpdateInfo updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        // Checking isDestroyed keeps a destroyed activity from being used as the context.
        if (activity == null || activity.isDestroyed() || updateInfo == null) {
            // Stop this listener here, return.
            return;
        }
        final Context context = activity;

        final NotificationManager manager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

        Notification notification;
        int notificationId;
        final int status = state.installStatus();
        switch (status) {
            case InstallStatus.DOWNLOADED:
                AppNotifications.getInstance()
                        .cancelNotification(context, 505);
                final AppNotifications instance = AppNotifications.getInstance();
                notification = instance.buildUpdateInstalledNotification(context);
                final Bundle bundle = notification.extras;
                // Bundle.getInt returns 0 when the id key is missing.
                notificationId = bundle.getInt("bundle_notification_id");
                if (manager != null) {
                    manager.notify(notificationId, notification);
                }
                break;
            case InstallStatus.DOWNLOADING:
                final long bitesDownloaded = state.bytesDownloaded();
                final long totalBites = state.totalBytesToDownload();

                // Casting to float keeps the fraction: 25 of 100 bytes gives 0.25 × 100 = 25.0,
                // posted as 25, and 99.9 is truncated to 99. A total of 0 gives NaN or Infinity,
                // which the int cast turns into 0 or Integer.MAX_VALUE.
                final float percentage = (float) bitesDownloaded / totalBites * 100f;
                final AppNotifications instance2 = AppNotifications.getInstance();
                notification = instance2.buildUpdateProgressNotification(context, (int) percentage);
                final Bundle bundle2 = notification.extras;
                notificationId = bundle2.getInt("bundle_notification_id");
                if (manager != null) {
                    manager.notify(notificationId, notification);
                }
                break;
            // Other statuses, such as installed, failed or canceled, change no notification.
            default: // Other states
                // do nothing
        }
    }
}
