/*
 * Mirrors a background clip download onto a DownloadActivity by listening for broadcast actions.
 * Each known action string is first mapped to a small code, and a second switch acts on that code.
 * Start and progress update the size text, percentage and progress bar. Done awards score, clears
 * the in-progress flag, stores the download mode and schedules a delayed follow-up. Failure and
 * low space open dialogs that offer a retry, while retry stops the service and clicks the download
 * button again. Cancel is matched but does nothing.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.service.DownloadClipsService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.util.AppInfo;

public final class DownloadProgressReceiver extends BroadcastReceiver {
    /**
     * Every branch writes to this activity's views or fields, so the receiver only does useful
     * work while its activity is alive.
     */
    public final DownloadActivity activity;

    public DownloadProgressReceiver(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or a null action is ignored entirely, and no view changes.
        if (intent != null && intent.getAction() != null) {
            // The value -1 marks an unrecognised action, which matches no case in the second
            // switch and so has no effect.
            int code = -1;
            switch (intent.getAction()) {
                case "download_clips_start":
                    code = 0;
                    break;
                case "download_clips_progress":
                    code = 1;
                    break;
                case "download_clips_done":
                    code = 2;
                    break;
                case "download_clips_failed":
                    code = 3;
                    break;
                case "download_clips_no_free_space":
                    code = 4;
                    break;
                case "download_clips_retry":
                    code = 5;
                    break;
                case "download_clips_cancel":
                    code = 6;
                    break;
            }

            switch (code) {
                case 0:
                    // Nothing has been downloaded at start, so the size text is formatted with 0
                    // and the total, for example 0 and 12. A missing extra gives a total of 0.
                    int total = intent.getIntExtra("bundle_clips_total_count", 0);

                    activity.binding.sizeText.setVisibility(View.VISIBLE);
                    activity.binding.sizeText.setText(activity.getString(R.string.download_size, 0, total));
                    break;
                case 1:
                    int percentage = intent.getIntExtra("bundle_percentage", 0);
                    int totalClips = intent.getIntExtra("bundle_clips_total_count", 0);
                    int clipsDownloaded = intent.getIntExtra("bundle_clips_current_count", 0);

                    activity.binding.percentText.setText(activity.getString(R.string.download_percent, percentage));
                    activity.binding.sizeText.setVisibility(View.VISIBLE);
                    activity.binding.sizeText.setText(activity.getString(R.string.download_size, clipsDownloaded, totalClips));

                    // The animated setProgress overload exists only from Android N (API 24). Older
                    // versions jump straight to the value without animation.
                    if (AppInfo.isNougatOrLater()) {
                        activity.binding.progressBar.setProgress(percentage, true);
                    } else {
                        activity.binding.progressBar.setProgress(percentage);
                    }
                    break;
                case 2:
                    intent.getIntExtra("bundle_clips_total_count", 0);

                    // Add score Download clips
                    int[] scoreTypes = {0, (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_small"), 0, 0, 0, 0, 0};
                    ScoreManager.getInstance().addScores(activity, 0L, scoreTypes);

                    // Download done
                    PreferencesManager.getInstance(activity).setDownloadInProgress(false);

                    // Remember the download mode
                    SharedPreferences.Editor editor = PreferencesManager.getInstance(activity).getPreferences().edit();
                    // Saving conflictsAware under this key records which mode the finished
                    // download ran in.
                    editor.putBoolean("download_in_conflicts_aware_mode", activity.conflictsAware);
                    editor.apply();

                    // The follow-up runnable is posted on the download button and runs on the main
                    // thread 1500 ms after the done broadcast.
                    activity.binding.downloadButton.postDelayed(new StartActivityRunnable(this, 0), 1500L);
                    break;
                case 3:
                    intent.getIntExtra("bundle_clips_total_count", 0);

                    //  Connection issues
                    DialogManager.getInstance().showSimpleDialog(activity, R.string.dialog_download_failed_title, R.string.dialog_download_failed_message_connection, 502, R.string.dialog_btn_try_again, activity.conflictsAware ? -1 : R.string.dialog_btn_cancel, -1, 503, false, false, "SCREEN_DOWNLOAD_CLIPS_FAILED");
                    break;
                case 4:
                    // The needed space is divided by 1024 before it is formatted. For example,
                    // 5,242,880 becomes 5120; integer division drops any remainder, and a missing
                    // extra shows 0.
                    long spaceNeeded = intent.getLongExtra("bundle_space_needed", 0L);

                    // Not enough free space
                    DialogManager.getInstance().showSimpleDialog(activity, activity.getString(R.string.dialog_download_failed_title_free_space), activity.getString(R.string.dialog_download_failed_message_free_space, (spaceNeeded / 1024L)), 503, R.string.dialog_btn_try_again, activity.conflictsAware ? -1 : R.string.dialog_btn_cancel, -1, 503, false, false, "SCREEN_DOWNLOAD_CLIPS_FAILED_FREE_SPACE");
                    break;
                case 5:
                    // The service is reset and stopped only when its static instance is set.
                    // Notifications are cancelled and the download restarted in either case.
                    DownloadClipsService service = DownloadClipsService.instance;
                    if (service != null) {
                        service.resetDriveState();
                        activity.stopService(new Intent(activity, DownloadClipsService.class));
                    }

                    AppNotifications.getInstance().cancelAllNotifications(activity);

                    // Try to download all again
                    activity.binding.downloadButton.performClick();

                    AnalyticsLogger logger = AnalyticsLogger.getInstance();
                    // ****** Analytics ******
                    logger.logEvent(activity, "ACTION_DOWNLOAD_RETRY");
                    break;
                // The cancel action is recognised but needs no handling here.
                case 6:
                    break;
            }
        }
    }
}
