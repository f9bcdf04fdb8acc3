/*
 * Handles retry and cancel taps from the upload and sync notifications, with one pair of cases for
 * each. After the tapped notification is dismissed, a retry shows a shared retry toast and sends a
 * local broadcast, "upload_clips_retry" or "sync_changes_retry", for in-app listeners to act on. A
 * cancel clears all notifications and, if the service's static instance exists, marks it idle and
 * stops it. It then shows a cancel toast, sends a broadcast, and logs one analytics event name
 * shared by both cancels.
 */
package com.pelleria.daylee.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.StringResources;

import com.pelleria.daylee.R;
import com.pelleria.daylee.service.SyncClipsService;
import com.pelleria.daylee.service.UploadClipsService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CatchActionFromUploadSyncClipsNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // cancel current notification and close notification drawer
        int notificationId = intent.getIntExtra("bundle_notification_id", Integer.MIN_VALUE);
        // No id extra yields Integer.MIN_VALUE, which fails this test; any id that was sent
        // passes.
        if (notificationId > Integer.MIN_VALUE) {
            AppNotifications.getInstance().cancelNotification(context, notificationId);
            context.sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        // Dismissal above has already run for an intent without an action.
        if (action == null) {
            return;
        }
        switch (action) {
            case "custom_action_retry_upload":
                // Both retry cases use the same toast text and differ only in the broadcast
                // action.
                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.upload_sync_toast_retry,
                                LocaleManager.instance.getLocale()
                        )
                );
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("upload_clips_retry"));
                break;
            case "custom_action_retry_sync":
                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.upload_sync_toast_retry,
                                LocaleManager.instance.getLocale()
                        )
                );
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("sync_changes_retry"));
                break;
            case "custom_action_cancel_upload":
                // All notifications go, not only the tapped one, before the service is touched.
                AppNotifications.getInstance().cancelAllNotifications(context);

                // A null instance means there is no service object to mark or stop, so both calls
                // are skipped; the toast, broadcast and analytics event below still run.
                if (UploadClipsService.instance != null) {
                    // Marked idle while the instance is still reachable, before stopService.
                    UploadClipsService.instance.markDriveIdle();
                    context.stopService(new Intent(context, UploadClipsService.class));
                }
                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.upload_sync_toast_cancel,
                                LocaleManager.instance.getLocale()
                        )
                );
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("upload_clips_cancel"));
                // Same event name as the sync cancel, so analytics cannot tell the two apart by
                // name.
                AnalyticsLogger.getInstance().logEvent(context, "ACTION_UPLOAD_SYNC_CANCEL");
                break;
            case "custom_action_cancel_sync":
                AppNotifications.getInstance().cancelAllNotifications(context);

                // Same null-instance rule as the upload case: without an instance only the toast,
                // broadcast and event happen.
                if (SyncClipsService.instance != null) {
                    SyncClipsService.instance.markDriveIdle();
                    context.stopService(new Intent(context, SyncClipsService.class));
                }
                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.upload_sync_toast_cancel,
                                LocaleManager.instance.getLocale()
                        )
                );
                // The action here is "sync_clips_cancel", while the sync retry uses
                // "sync_changes_retry".
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("sync_clips_cancel"));
                AnalyticsLogger.getInstance().logEvent(context, "ACTION_UPLOAD_SYNC_CANCEL");
                break;

            default: break;
        }
    }

}
