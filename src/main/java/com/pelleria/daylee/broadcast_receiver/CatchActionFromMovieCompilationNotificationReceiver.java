/*
 * Turns taps on the movie-compilation notification's buttons into app actions. After the tapped
 * notification is dismissed, the action string decides what happens. The splash screen may open,
 * or a movie may open in MoviePlayActivity above the movies screen (to play or share it). A cancel
 * deletes the compilation files, and a stop halts MovieCompilationService. Cancel and stop also
 * tell in-app listeners through distinct local broadcasts. Every intent with an action ends by
 * clearing all of the app's notifications.
 */
package com.pelleria.daylee.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.sync.AppNotifications;
import app.sync.LocaleManager;
import app.sync.MovieCompilationManager;
import app.sync.ToastHelper;
import app.util.StringResources;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.activity.SplashActivity;
import com.pelleria.daylee.service.MovieCompilationService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CatchActionFromMovieCompilationNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // cancel current notification and close notification drawer
        int notificationId = intent.getIntExtra("bundle_notification_id", Integer.MIN_VALUE);
        // The id extra defaults to Integer.MIN_VALUE, so only intents that carry one cancel a
        // notification and close the drawer.
        if (notificationId > Integer.MIN_VALUE) {
            AppNotifications.getInstance().cancelNotification(context, notificationId);
            context.sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        // Returning early also skips the final cancelAllNotifications call.
        if (action == null) {
            return;
        }
        // Shared by the share and open cases, each of which reads it from the intent.
        long itemId;
        switch (action) {
            // Retry and use fall through to the same splash launch.
            case "custom_action_retry_movie":
            case "custom_action_use_movie":
                context.startActivity(
                        SplashActivity.createIntent(context)
                );
                break;
            case "custom_action_share_movie":
                // Defaults to -1 when the extra is missing, and that value is still passed to both
                // intents.
                itemId = intent.getLongExtra("bundle_item_id", -1L);

                // startActivities builds a back stack: MainActivity showing the movies layout for
                // this item sits below and MoviePlayActivity is on top, so back from the player
                // returns to MainActivity. The player learns which button was pressed through
                // bundle_action.
                context.startActivities(
                        new Intent[] {
                                MainActivity.getItemIntent(
                                        context,
                                        R.layout.fragment_main_movies,
                                        itemId
                                ),
                                new Intent(context, MoviePlayActivity.class)
                                        .putExtra(
                                                "bundle_item_id",
                                                itemId
                                        ).putExtra(
                                            "bundle_action",
                                            "custom_action_share_movie"
                                        )
                        }
                );
                break;

            case "custom_action_cancel_movie":
                // Only the files are removed here; the stop case below also stops the service.
                MovieCompilationManager.getInstance().deleteCompilationFiles(context);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("movie_canceled_from_notification"));
                break;

            case "custom_action_open_movie":
                itemId = intent.getLongExtra("bundle_item_id", -1L);

                // Same stack as for sharing; only bundle_action differs.
                context.startActivities(
                        new Intent[] {
                                MainActivity.getItemIntent(
                                        context,
                                        R.layout.fragment_main_movies,
                                        itemId
                                ),
                                new Intent(context, MoviePlayActivity.class)
                                        .putExtra(
                                                "bundle_item_id",
                                                itemId
                                        ).putExtra(
                                            "bundle_action",
                                            "custom_action_open_movie"
                                        )
                        }
                );
                break;

            case "custom_action_stop_movie":
                // stopService returns true only if the service was running, so the toast appears
                // just then; file deletion and the broadcast below happen either way.
                if (context.stopService(new Intent(context, MovieCompilationService.class))) {
                    ToastHelper.getInstance().showToastOnMainThread(
                            context,
                            500,
                            Toast.LENGTH_LONG,
                            StringResources.getString(
                                    context,
                                    R.string.main_compile_toast_stop,
                                    LocaleManager.instance.getLocale()
                            )
                    );
                }
                MovieCompilationManager.getInstance().deleteCompilationFiles(context);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("movie_stopped_from_notification"));
                break;

            default: break;
        }

        // Runs for every non-null action, including ones no case matches.
        AppNotifications.getInstance().cancelAllNotifications(context);
    }

}
