/*
 * Receives sync broadcasts for a SyncUploadActivity and updates that screen according to the
 * intent's action. The six actions handled are done, retry, progress, failed, start and cancel,
 * each driving toasts, dialogs, progress views or navigation, and unknown actions are ignored. On
 * completion it also requests a new Drive start page token, with
 * MultiSuccessListener.DRIVE_TOKEN_LISTENER and a TokenFailureListener as callbacks, and starts a
 * LoadingRunnable on a background thread.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SyncUploadActivity;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.SyncClipsService;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.ToastHelper;
import app.util.AppInfo;

public final class SyncUploadReceiver2 extends BroadcastReceiver {
    public final SyncUploadActivity activity;
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public SyncUploadReceiver2(SyncUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or a null action is ignored, which also keeps the string switch from
        // throwing on null.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "sync_changes_done":
                    ToastHelper.getInstance().showToastOnMainThread(activity, 501, 1,
                            activity.getString(R.string.upload_sync_sync_toast_successful));
                    // Any open dialog is closed before the next step, and the same is done in the
                    // retry and failure branches.
                    DialogManager.getInstance().dismissIfShowing();
                    DriveServiceHelper.getInstance(activity).getStartPageToken(
                            activity.activityRef,
                            MultiSuccessListener.DRIVE_TOKEN_LISTENER,
                            new TokenFailureListener(this, 0), null);
                    // AsyncTask.execute runs the LoadingRunnable on AsyncTask's shared serial
                    // executor, off the main thread.
                    AsyncTask.execute(new LoadingRunnable(this, 2));
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SYNC_DONE");
                    break;
                case "sync_changes_retry":
                    // The service is stopped only if SyncClipsService holds an instance, and then
                    // notifications are cleared before startSync runs again.
                    if (SyncClipsService.instance != null) {
                        activity.stopService(new Intent(activity, SyncClipsService.class));
                    }
                    AppNotifications.getInstance().cancelAllNotifications(activity);
                    DialogManager.getInstance().dismissIfShowing();
                    activity.startSync();
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SYNC_RETRY");
                    break;
                case "sync_changes_progress":
                    // Missing extras default to 0; for example, 40 percent with 3 of 8 changes
                    // sets the texts from those values and moves the bar to 40.
                    int percentage = intent.getIntExtra("bundle_percentage", 0);
                    int totalChanges = intent.getIntExtra("bundle_changes_total_count", 0);
                    int currentChanges = intent.getIntExtra("bundle_changes_current_count", 0);
                    activity.binding.percentText.setText(activity.getString(R.string.upload_sync_percent, percentage));
                    activity.binding.changesText.setText(activity.getString(R.string.upload_sync_changes_size, currentChanges, totalChanges));
                    // The animated setProgress(int, boolean) overload exists only from Nougat
                    // onward, so older versions use the plain call.
                    if (AppInfo.isNougatOrLater()) {
                        activity.binding.progressBar.setProgress(percentage, true);
                    } else {
                        activity.binding.progressBar.setProgress(percentage);
                    }
                    break;
                case "sync_changes_failed":
                    int cause = intent.getIntExtra("bundle_failed_cause", 0);
                    ToastHelper.getInstance().showToastResource(activity, 503, 1, R.string.upload_sync_toast_failed_message);
                    DialogManager.getInstance().dismissIfShowing();
                    // The failure cause, which is 0 when missing, is mapped to a message resource
                    // that is shown in a dialog with try again and cancel buttons.
                    int resource = SyncUploadActivity.getFailureMessageRes(activity, cause);
                    DialogManager.getInstance().showSimpleDialog(activity.activityRef,
                            R.string.dialog_upload_sync_failed_title,
                            resource,
                            502,
                            R.string.dialog_btn_try_again, R.string.dialog_btn_cancel, -1,
                            503, false, false, "SCREEN_SYNC_OR_UPLOAD_CLIPS_FAILED");
                    break;
                case "sync_changes_start":
                    int totalClips = intent.getIntExtra("bundle_clips_total_count", 0);
                    // The changes counter is made visible and starts at 0 of the total number of
                    // clips.
                    activity.binding.changesText.setVisibility(View.VISIBLE);
                    activity.binding.changesText.setText(activity.getString(R.string.upload_sync_changes_size, 0, totalClips));
                    break;
                case "sync_clips_cancel":
                    int state = SyncUploadActivity.DEFAULT_VALUE;
                    // The cancel broadcast leaves the screen through finishOrReturnHome.
                    activity.finishOrReturnHome();
                    break;
            }
        }
    }
}
