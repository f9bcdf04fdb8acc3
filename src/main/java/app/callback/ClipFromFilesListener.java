/*
 * Receives the events of the run that joins the cut pieces, which ClipConcatListener starts on
 * cutterFour. Start and progress events produce the same toast, notification and broadcast actions
 * as the cutting stage, so both stages report under the same names. Cancel and failure release the
 * cutters and report through the service. A valid result goes to
 * ClipCuttingService.processResultVideo, which finishes the clip.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.FFmpegException;
import com.pelleria.daylee.service.ClipCuttingService;

import java.io.File;

import app.ffmpeg.ClipProcessCallback;
import app.sync.AppNotifications;
import app.sync.FFmpegClipProcessor;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.StringResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class ClipFromFilesListener implements ClipProcessCallback {

    private final ClipCuttingService service;

    public ClipFromFilesListener(ClipCuttingService service) {
        this.service = service;
    }

    @Override
    public void onExecStart() {
        ToastHelper.getInstance().showToastOnMainThread(
                service.getApplicationContext(),
                500, Toast.LENGTH_SHORT,
                StringResources.getLocalizedString(service.getApplicationContext(), R.string.clip_room_toasts_start, LocaleManager.instance.getLocale()));
        Intent intent = new Intent("clip_cutting_start");
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onExecProgress(int percentage) {
        // Progress passes through ClipCuttingService.maxProgress as in the cutting stage, so both
        // stages feed the same kind of value to the notification and the clip_cutting_progress
        // broadcast.
        int maxProgress = ClipCuttingService.maxProgress(service, percentage);
        Notification notification = AppNotifications.getInstance().buildClipCuttingProgressNotification(service.getApplicationContext(),
                service.clip, maxProgress);
        int notificationId = notification.extras.getInt("bundle_notification_id");
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no NotificationManager the notification is skipped, but the broadcast is still
        // sent.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }

        Intent intent = new Intent("clip_cutting_progress");
        intent.putExtra("bundle_percentage", maxProgress);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onExecCancel() {
        service.releaseCutters();
        Intent intent = new Intent("clip_cutting_canceled");
        ClipCuttingService.handleCancel(service, intent);
    }

    @Override
    public void onExecSuccess(FFmpegClipProcessor videoCutter, File resultFile) {
        // A missing processor, or a result file that is missing, absent or empty, reports
        // clip_cutting_failure for service.clip and stops here.
        if (videoCutter == null || resultFile == null || !resultFile.exists()
                || resultFile.length() <= 0) {
            Timber.e(new FFmpegException("Failed in onFFmpegExecSuccess with incorrect result file."),
                    "Failed in onFFmpegExecSuccess with incorrect result file.");
            Intent intent = new Intent("clip_cutting_failure");
            service.reportFailure(intent, service.clip);
            return;
        }

        // Unlike the cutting stage, no cutter states are checked here: this single run's result is
        // already the whole clip.
        ClipCuttingService.processResultVideo(service, videoCutter, service.clip, resultFile);
    }

    @Override
    public void onExecFailure(String output) {
        Timber.e(new FFmpegException("getFFmpegExecClipFromFilesListener - onFFmpegExecFailure - Failed with FFmpeg execution video failure."),
                "Failed in onFFmpegExecClipFromFilesFailure: %s", output);
        // The cutters are released before the failure is reported.
        service.releaseCutters();
        Intent intent = new Intent("clip_cutting_failure");
        service.reportFailure(intent, service.clip);
    }
}
