/*
 * Receives upload broadcasts and shows them on the sync upload screen, dispatching on the action
 * string. Start and progress update the count text, the percentage and the progress bar, and done
 * shows a success toast and schedules a follow-up 250 ms later. Retry stops the running upload
 * service, clears the dialog and notifications, and starts the upload again with the same clips;
 * cancel leaves the screen. Failed maps the cause code to a message and offers a retry dialog.
 * Intents without an action, and actions not listed, are ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.SyncUploadActivity;
import com.pelleria.daylee.service.UploadClipsService;

import app.sync.AnalyticsLogger;
import app.sync.AppNotifications;
import app.sync.DialogManager;
import app.sync.ToastHelper;
import app.util.AppInfo;

public final class SyncUploadReceiver extends BroadcastReceiver {
    public final SyncUploadActivity activity;

    public SyncUploadReceiver(SyncUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // A null intent or action would make the string switch below throw, so both return early.
        if (intent == null || intent.getAction() == null) return;

        switch (intent.getAction()) {
            case "upload_clips_start": {
                // A missing extra defaults to 0 here and in the cases below, so the text shows 0
                // of 0 rather than failing.
                final int count = intent.getIntExtra("bundle_clips_total_count", 0);
                activity.binding.clipsCountText.setVisibility(View.VISIBLE);
                // The counter starts at 0 uploaded out of the announced total.
                activity.binding.clipsCountText.setText(activity.getString(R.string.upload_sync_clips_size,
                        0, count));
                break;
            }
            case "upload_clips_progress": {
                final int percent = intent.getIntExtra("bundle_percentage", 0);
                final int clips = intent.getIntExtra("bundle_clips_total_count", 0);
                final int upload = intent.getIntExtra("bundle_clips_current_count", 0);
                activity.binding.clipsCountText.setVisibility(View.VISIBLE);
                activity.binding.percentText.setText(activity.getString(R.string.upload_sync_percent, percent));
                activity.binding.clipsCountText.setText(activity.getString(R.string.upload_sync_clips_size,
                        upload, clips));
                // The animated setProgress overload exists only from Android 7.0 (Nougat) onward,
                // so older versions use the plain one.
                if (AppInfo.isNougatOrLater()) activity.binding.progressBar.setProgress(percent, true);
                else activity.binding.progressBar.setProgress(percent);
                break;
            }
            case "upload_clips_done": {
                // Show toast for successfully finished sync.
                ToastHelper.getInstance().showToastOnMainThread(activity, 501,
                        Toast.LENGTH_LONG, activity.getString(R.string.upload_sync_upload_toast_successful));
                // After 250 ms a DispatchRunnable3 of kind 1 runs against this receiver.
                activity.binding.container.postDelayed(new DispatchRunnable3(this, 1), 250L);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_UPLOAD_DONE");
                break;
            }
            // The old service is stopped, if its static instance exists, and the dialog and
            // notifications are cleared before startUpload runs again with the activity's clip
            // list.
            case "upload_clips_retry": {
                // Stop the running service.
                if (UploadClipsService.instance != null)
                    activity.stopService(new Intent(activity, UploadClipsService.class));

                // Remove progress dialog if showing.
                DialogManager.getInstance().dismissIfShowing();
                // Clear notifications.
                AppNotifications.getInstance().cancelAllNotifications(activity);
                // Request the upload process again.
                activity.startUpload(activity.clips);
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_UPLOAD_RETRY");
                break;
            }
            case "upload_clips_cancel": {
                // Return home.
                activity.finishOrReturnHome();
                break;
            }
            case "upload_clips_failed": {
                // The failure cause defaults to 0 when absent and is turned into a message
                // resource by getFailureMessageRes.
                final int failedCode = intent.getIntExtra("bundle_failed_cause", 0);
                // Show failure toast.
                ToastHelper.getInstance().showToastResource(activity, 503,
                        Toast.LENGTH_LONG, R.string.upload_sync_toast_failed_message);

                // Remove progress dialog.
                DialogManager.getInstance().dismissIfShowing();

                // After the progress dialog is dismissed, the resolved message is shown in a
                // dialog on activityRef with try-again and cancel buttons.
                final int errorContent = SyncUploadActivity.getFailureMessageRes(activity, failedCode);

                // Show dialog on failure.
                DialogManager.getInstance().showSimpleDialog(activity.activityRef, R.string.dialog_upload_sync_failed_title,
                        errorContent, 502, R.string.dialog_btn_try_again,
                        R.string.dialog_btn_cancel, -1, 503, false, false, "SCREEN_SYNC_OR_UPLOAD_CLIPS_FAILED");
                break;
            }
        }
    }
}
