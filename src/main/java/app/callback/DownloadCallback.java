/*
 * Finishes a clip download once FillDailyClipsTask reports back to DownloadClipsService. On
 * success it shows a toast, broadcasts download_clips_done with a count and cancels notification
 * 502. It posts a done notification only when the app is not in the foreground, clears the
 * download-in-progress flag and stores the count as app_ads_delay_counter. Then it logs an
 * analytics event, resets the drive state and stops the service. On failure it logs to Timber and
 * analytics and leaves the service running.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.service.DownloadClipsService;
import com.pelleria.daylee.task.FillDailyClipsTask;

import java.util.Objects;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.PreferencesManager;
import app.sync.ToastHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class DownloadCallback implements FillDailyClipsTask.DailyClipsListener {

    private final DownloadClipsService service;

    public DownloadCallback(DownloadClipsService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        ToastHelper.getInstance().showToastOnMainThread(
                service.getApplicationContext(),
                501, Toast.LENGTH_LONG,
                service.getString(R.string.download_toast_successful));

        // notify that all clips are downloaded
        Intent localBroadcastIntent = new Intent("download_clips_done");
        // The count is attemptCount divided by 3 with integer division: 9 attempts give 3, and 10
        // give 3 as well.
        localBroadcastIntent.putExtra("bundle_clips_total_count", (service.attemptCount / 3));
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(localBroadcastIntent);

        AppNotifications.getInstance().cancelNotification(service.getApplicationContext(), 502);

        // requireNonNull throws if the observer has not been created, before inForeground is read.
        Objects.requireNonNull(AppLifecycleObserver.getInstance());
        if (!AppLifecycleObserver.inForeground) {
            Notification notification = AppNotifications.getInstance().buildDownloadDoneNotification(service.getApplicationContext(),
                    (service.attemptCount / 3));

            int notificationId = notification.extras.getInt("bundle_notification_id");
            final NotificationManager mNotifyMgr =
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotifyMgr.notify(notificationId, notification);
        }
        // The in-progress flag is cleared whether or not the done notification was posted.
        PreferencesManager.getInstance(service.getApplicationContext()).setDownloadInProgress(false);

        PreferencesManager preferencesManager = PreferencesManager.getInstance(service.getApplicationContext());
        // The same count used in the broadcast and the notification is stored.
        int number = service.attemptCount / 3;
        SharedPreferences sharedPref = preferencesManager.getPrefs();
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("app_ads_delay_counter", number);
        editor.apply();

        AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ACTION_DOWNLOAD_DONE");

        service.resetDriveState();
        service.stopService(new Intent(service, DownloadClipsService.class));
    }

    @Override
    public void onFailure() {
        Timber.e(new CommonException("Fill in clips empty gaps failed."), "Fill in clips empty gaps failed.");
        AnalyticsLogger.getInstance().logEvent(service.getApplicationContext(), "ERROR_CLIP_DOWNLOAD");
    }
}
