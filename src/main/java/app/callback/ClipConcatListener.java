/*
 * Reacts to the events of the clip cutters that ClipCuttingService runs, and reads and fills that
 * service's static cutterOne, cutterTwo, cutterThree and cutterFour fields. Start and progress
 * events become a toast, a progress notification and local broadcasts. Cancel and failure release
 * the cutters and hand an intent back to the service. On success, a lone cutterOne result goes
 * straight to processResultVideo. With more cutters, the call that finds every cutter settled
 * writes a text list of their pieces and starts cutterFour on it, and a ClipFromFilesListener then
 * finishes the clip.
 */
package app.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.FFmpegException;
import com.pelleria.daylee.manager.CManager;
import com.pelleria.daylee.service.ClipCuttingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import app.ffmpeg.ClipProcessCallback;
import app.storage.StorageManager;
import app.sync.AppNotifications;
import app.sync.FFmpegClipProcessor;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.text.ConcatListBuilder;
import app.util.DateTimeUtils;
import app.util.FileUtils;
import app.util.StringResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class ClipConcatListener implements ClipProcessCallback {

    private final ClipCuttingService service;

    public ClipConcatListener(ClipCuttingService service) {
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
        // The raw percentage is not shown as it is: ClipCuttingService.maxProgress turns it into
        // the value that both the notification and the broadcast carry.
        int maxProgress = ClipCuttingService.maxProgress(service, percentage);
        Notification notification = AppNotifications.getInstance().buildClipCuttingProgressNotification(service.getApplicationContext(),
                service.clip, maxProgress);
        int notificationId = notification.extras.getInt("bundle_notification_id");
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // If getSystemService returns null, the notification is skipped but the progress broadcast
        // is still sent.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }

        Intent intent = new Intent("clip_cutting_progress");
        intent.putExtra("bundle_percentage", maxProgress);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onExecCancel() {
        // The cutters are released first, and the intent is not sent here but passed to
        // handleCancel.
        service.releaseCutters();
        Intent intent = new Intent("clip_cutting_canceled");
        ClipCuttingService.handleCancel(service, intent);
    }

    @Override
    public void onExecSuccess(FFmpegClipProcessor videoCutter, File resultFile) {
        // check for error
        if (videoCutter == null || resultFile == null || !resultFile.exists()
                || resultFile.length() <= 0) {
            // Reached when the processor or the result file is missing, or the file does not exist
            // or has zero length; the other cutters are not looked at.
            Timber.e(new FFmpegException("Failed in onFFmpegExecSuccess with incorrect result file."),
                    "Failed in onFFmpegExecSuccess with incorrect result file.");
            Intent intent = new Intent("clip_cutting_failure");
            service.reportFailure(intent, service.clip);
            return;
        }

        // with only the first cutter in use, its result is already the whole clip
        if (ClipCuttingService.cutterOne != null && ClipCuttingService.cutterTwo == null
                && ClipCuttingService.cutterThree == null) {
            // The videoCutter and resultFile given to this call are handed on as they are, so no
            // list file and no fourth run are needed.
            ClipCuttingService.processResultVideo(service, videoCutter, service.clip, resultFile);
        } else {
            // wait until every cutter has either finished or failed
            boolean finished = (ClipCuttingService.cutterOne == null
                    || ClipCuttingService.cutterOne.state == 102
                    || ClipCuttingService.cutterOne.state == 100)
                    && (ClipCuttingService.cutterTwo == null
                    || ClipCuttingService.cutterTwo.state == 102
                    || ClipCuttingService.cutterTwo.state == 100)
                    && (ClipCuttingService.cutterThree == null
                    || ClipCuttingService.cutterThree.state == 102
                    || ClipCuttingService.cutterThree.state == 100);

            // A null cutter counts as settled, as does one in state 100 or 102; any other state
            // makes this call return, and a later cutter's success call repeats the check.
            // Example: cutterOne in 102, cutterTwo still running, cutterThree null: this call
            // returns.
            if (!finished) {
                return;
            }

            // Pieces are gathered in the fixed order one, two, three, which sets their order in
            // the list file. A cutter in state 100 or with an unreadable inputFile is left out, so
            // the join may cover fewer pieces than there are cutters.
            ArrayList<File> filesToConcat = new ArrayList<>();
            if (ClipCuttingService.cutterOne != null && ClipCuttingService.cutterOne.state == 102) {
                if (FileUtils.isReadableFile(ClipCuttingService.cutterOne.inputFile)) {
                    filesToConcat.add(ClipCuttingService.cutterOne.inputFile);
                }
            }
            if (ClipCuttingService.cutterTwo != null && ClipCuttingService.cutterTwo.state == 102) {
                if (FileUtils.isReadableFile(ClipCuttingService.cutterTwo.inputFile)) {
                    filesToConcat.add(ClipCuttingService.cutterTwo.inputFile);
                }
            }
            if (ClipCuttingService.cutterThree != null && ClipCuttingService.cutterThree.state == 102) {
                if (FileUtils.isReadableFile(ClipCuttingService.cutterThree.inputFile)) {
                    filesToConcat.add(ClipCuttingService.cutterThree.inputFile);
                }
            }

            // A fresh processor replaces any earlier cutterFour before any check, so even the
            // failure path below leaves a new object in the static field.
            ClipCuttingService.cutterFour = new FFmpegClipProcessor();

            Context context = service.getApplicationContext();
            // This listener receives the events of the join run, and also the prepare-phase
            // failures raised directly below.
            ClipFromFilesListener clipFromFilesListener = new ClipFromFilesListener(service);
            Date date = service.clip.getDate();
            // With no context, no clip date or nothing to join, no run is started. cutterFour is
            // marked state 100, and the clip is reported as failed.
            if (context != null && date != null && !filesToConcat.isEmpty()) {
                ClipCuttingService.cutterFour.progress = 100;
                // The joined output is named after the clip's date in the year-month-day form from
                // DateTimeUtils plus .mp4, under clips_temporary in the app's external files
                // directory.
                ClipCuttingService.cutterFour.inputFile = new File(
                        context.getExternalFilesDir(null).getAbsolutePath()
                                + "//clips_temporary/",
                        DateTimeUtils.formatYearMonthDay(date) + ".mp4");

                String resultVideoFfmpegCommand = null;
                ArrayList<String> filePaths = new ArrayList<>();
                // Readability is checked again just before the list is written, so a piece that
                // has become unreadable since it was collected is dropped.
                for (File f : filesToConcat) {
                    if (FileUtils.isReadableFile(f)) {
                        filePaths.add(f.getAbsolutePath());
                    }
                }
                File resultVideo = ClipCuttingService.cutterFour.inputFile;
                // With no readable paths left, no list is written and resultVideoFfmpegCommand
                // stays null, which leads to the prepare-phase failure below.
                if (resultVideo != null && !filePaths.isEmpty()) {
                    StringBuilder filesPathsForConcatFilterScript = new StringBuilder();
                    for (String filePath : filePaths) {
                        // Each path goes to ConcatListBuilder together with the word file, a space
                        // and a newline, one entry per piece; two readable pieces give two entries
                        // in cutter order.
                        ConcatListBuilder.append(filesPathsForConcatFilterScript, "file", " ", filePath, "\n");
                    }

                    File filesPathsScriptFile = new File(context.getExternalFilesDir(null).getAbsolutePath()
                            + "//clips_temporary/", "clips_paths_temp.txt");

                    // A list left over from an earlier run is removed before the new one is
                    // written.
                    if (filesPathsScriptFile.exists()) {
                        filesPathsScriptFile.delete();
                    }

                    StorageManager.getInstance(context).writeText(filesPathsScriptFile,
                            filesPathsForConcatFilterScript.toString());

                    // The file is kept only if it now exists, is readable and is not empty;
                    // otherwise outputFile becomes null and no command is built.
                    filesPathsScriptFile = (filesPathsScriptFile.exists() && filesPathsScriptFile.canRead()
                            && filesPathsScriptFile.length() > 0) ? filesPathsScriptFile : null;
                    ClipCuttingService.cutterFour.outputFile = filesPathsScriptFile;
                    if (FileUtils.isReadableFile(filesPathsScriptFile)) {
                        // The command template from CManager has its @paths placeholder replaced
                        // by the list file path and its @output placeholder by the joined video
                        // path.
                        resultVideoFfmpegCommand = CManager.getInstance().getCompile()
                                .replace("@paths", ClipCuttingService.cutterFour.outputFile.getAbsolutePath())
                                .replace("@output", resultVideo.getPath());
                    }
                }

                if (resultVideoFfmpegCommand != null) {
                    // inputFile is passed again as a separate argument alongside 30000L, and the
                    // run's events go to clipFromFilesListener.
                    ClipCuttingService.cutterFour.execute(context, clipFromFilesListener, resultVideoFfmpegCommand,
                            ClipCuttingService.cutterFour.inputFile,
                            30000L);
                } else {
                    clipFromFilesListener.onExecFailure("Failed in prepare phase.");
                }
            } else {
                ClipCuttingService.cutterFour.state = 100;
                clipFromFilesListener.onExecFailure("Failed in prepare phase.");
            }
        }
    }

    @Override
    public void onExecFailure(String output) {
        // A failure of any one cutter ends the whole clip at once; the other cutters are not
        // waited for.
        Timber.e(new FFmpegException("Failed with FFmpeg execution video failure."),
                "Failed in onFFmpegExecVideoFailure: %s", output);
        service.releaseCutters();
        Intent intent = new Intent("clip_cutting_failure");
        service.reportFailure(intent, service.clip);
    }

}
