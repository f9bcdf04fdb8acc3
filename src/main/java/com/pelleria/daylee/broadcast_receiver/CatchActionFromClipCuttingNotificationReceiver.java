/*
 * Handles the button actions of the clip-cutting notification. It first dismisses the notification
 * named by the id extra and closes the drawer. Then, for the cancel action, it stops
 * ClipCuttingService, shows a toast, clears the stored clips and tells in-app listeners through a
 * local broadcast.
 */
package com.pelleria.daylee.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.sync.AppNotifications;
import app.sync.ClipManager;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.StringResources;

import com.pelleria.daylee.R;
import com.pelleria.daylee.service.ClipCuttingService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CatchActionFromClipCuttingNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // cancel current notification and close notification drawer
        int notificationId = intent.getIntExtra("bundle_notification_id", Integer.MIN_VALUE);
        // getIntExtra returns Integer.MIN_VALUE when the extra is absent, so dismissal is skipped
        // only then; an id of 7 cancels notification 7.
        if (notificationId > Integer.MIN_VALUE) {
            AppNotifications.getInstance().cancelNotification(context, notificationId);
            context.sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        // Dismissal has already run, so an intent with no action still clears its notification.
        if (action == null) {
            return;
        }
        switch (action) {
            case "custom_action_cancel_clip_cutting":
                context.stopService(new Intent(context, ClipCuttingService.class));

                ToastHelper.getInstance().showToastOnMainThread(
                        context,
                        500,
                        Toast.LENGTH_LONG,
                        StringResources.getString(
                                context,
                                R.string.clip_room_toasts_canceled,
                                LocaleManager.instance.getLocale()
                        )
                );
                ClipManager.getInstance().clearClips(context);
                // Uses the same action string as the movie-compilation cancel, so listeners for it
                // react to either.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("movie_canceled_from_notification"));
                break;
            default: break;
        }
    }

}
