/*
 * Reacts to the retry and cancel buttons of the clip-download notification. After the tapped
 * notification is dismissed, retry clears every notification and, for a signed-in user only, shows
 * a toast and broadcasts "download_clips_retry" locally. Cancel stops services through
 * SessionManager, shows a toast, broadcasts "download_clips_cancel" and logs an analytics event.
 */
package com.pelleria.daylee.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.LocaleManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.StringResources;

import com.pelleria.daylee.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CatchActionFromDownloadClipsNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // cancel current notification and close notification drawer
        int notificationId = intent.getIntExtra("bundle_notification_id", Integer.MIN_VALUE);
        // Integer.MIN_VALUE is the default returned when no id extra was sent, so any real id
        // passes this test.
        if (notificationId > Integer.MIN_VALUE) {
            AppNotifications.getInstance().cancelNotification(context, notificationId);
            context.sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        // An action-less intent still has its notification dismissed above and does nothing more.
        if (action == null) {
            return;
        }
        switch (action) {
            case "custom_action_retry_download":
                // Notifications are cleared before the sign-in check, so a signed-out user still
                // sees them go even though nothing else happens.
                AppNotifications.getInstance().cancelAllNotifications(context);

                // Returning here skips the toast and the retry broadcast.
                if (!SessionManager.instance.user.isSignedIn()) {
                    return;
                }

                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.download_toast_retry,
                                LocaleManager.instance.getLocale()
                        )
                );
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("download_clips_retry"));
                break;

            case "custom_action_cancel_download":
                SessionManager.instance.stopAllServices(context, true);
                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.download_toast_canceled,
                                LocaleManager.instance.getLocale()
                        )
                );
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("download_clips_cancel"));
                // Logged last, after the broadcast, and only for cancel; retry logs nothing.
                AnalyticsLogger.getInstance().logEvent(context, "ACTION_DOWNLOAD_CANCEL");
                break;
            default: break;
        }
    }

}
