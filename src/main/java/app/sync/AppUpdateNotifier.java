/*
 * Reacts to two events for a ThemedActivity: a successful app update check and the closing of a
 * help sequence. When the check reports the update as downloaded, it cancels notification 505 and
 * posts the update-installed notification built by AppNotifications, the same steps as the
 * DOWNLOADED branch of UpdateInstallListener. Closing the help logs an analytics event against the
 * same activity.
 */
package app.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.base.ThemedActivity;
import app.help.HelpSequence;

import com.pelleria.daylee.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Posts a notification once an app update has been downloaded,
 * and logs when the help is closed.
 */
public final class AppUpdateNotifier implements OnSuccessListener, HelpSequence.HelpCloseListener {
    public final ThemedActivity activity;

    public AppUpdateNotifier(ThemedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object info) {
        final Context context = this.activity;
        // The listener is raw-typed, so the result is cast here, and any other result type throws
        // ClassCastException.
        final AppUpdateInfo result = (AppUpdateInfo) info;
        if (result.installStatus() == InstallStatus.DOWNLOADED) {

            // Send notification
            // after update finished
            // to restart app.
            AppNotifications.getInstance().cancelNotification(context,
                            505);
            final AppNotifications instance = AppNotifications.getInstance();
            final Notification notification =
                    instance.buildUpdateInstalledNotification(context);
            final Bundle bundle = notification.extras;
            // The id is read from the notification's own extras; Bundle.getInt returns 0 if the
            // key is absent.
            final int notificationId = bundle.getInt("bundle_notification_id");
            final NotificationManager manager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // If the system returns no NotificationManager, nothing is posted, but the earlier
            // cancel has already taken effect.
            if (manager != null) {
                manager.notify(notificationId, notification);
            }
        }
    }

    @Override
    public void onHelpClosed() {
        // Precondition: the activity given to the constructor must be a MainActivity, or this cast
        // throws.
        final MainActivity mainActivity = (MainActivity) activity;
        AnalyticsLogger.getInstance()
                .logEvent(mainActivity, "ACTION_CLOSE_HELP");
    }
}
