/*
 * Receives the events of the thumbnail run that closes a clip cut in ClipCuttingService. Start
 * sends clip_cutting_thumbnail_start, progress is ignored, and cancel and failure go back to the
 * service. On success the thumbnail is copied into the app's clips folder under the clip's date,
 * and the temporary folders are deleted. The clip is then updated and merged into the database. A
 * toast and a clip_cutting_thumbnail_success broadcast carrying the clip follow, and the service
 * is finished.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.FFmpegException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.service.ClipCuttingService;

import java.io.File;

import app.ffmpeg.ClipProcessCallback;
import app.sync.ClipManager;
import app.sync.FFmpegClipProcessor;
import app.sync.LocaleManager;
import app.sync.ToastHelper;
import app.util.DateTimeUtils;
import app.util.FileUtils;
import app.util.StringResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ThumbnailListener implements ClipProcessCallback {

    private final ClipCuttingService service;

    public ThumbnailListener(ClipCuttingService service) {
        this.service = service;
    }

    @Override
    public void onExecStart() {
        Intent intent = new Intent("clip_cutting_thumbnail_start");
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onExecProgress(int percentage) {

    }

    @Override
    public void onExecCancel() {
        Intent intent = new Intent("clip_cutting_canceled");
        ClipCuttingService.handleCancel(service, intent);
    }

    @Override
    public void onExecSuccess(FFmpegClipProcessor videoCutter, File resultFile) {
        if (videoCutter == null || resultFile == null || !resultFile.exists()
                || resultFile.length() <= 0) {
            // A missing processor, or a result file that is missing, absent or empty, is reported
            // as clip_cutting_thumbnail_failure.
            Timber.e(new FFmpegException("Failed in onFFmpegExecThumbnailSuccess with incorrect result file."),
                    "Failed in onFFmpegExecThumbnailSuccess with incorrect result file.");
            Intent intent = new Intent("clip_cutting_thumbnail_failure");
            service.reportFailure(intent, service.clip);
            return;
        }
        Clip clip = service.clip;
        // When service.clip is null, the method ends without any broadcast.
        if (clip != null) {
            // The processor is put in state 102 before the copy, so it keeps that state even if
            // the copy below fails.
            videoCutter.state = 102;

            if (resultFile.exists() && resultFile.canRead() && resultFile.length() > 0) {
                // The copy is named after the clip date plus .jpeg in the clips folder of the
                // external files directory. copyTo is called with overwrite set to true and an
                // 8192-byte buffer, so a second thumbnail for the same date replaces the first.
                String resultThumbFileName = DateTimeUtils.formatYearMonthDay(clip.getDate()) + ".jpeg";
                File resultThumbCopy = new File(service.getExternalFilesDir(null)
                        + "/clips/", resultThumbFileName);
                try {
                    FilesKt.copyTo(resultFile, resultThumbCopy, true, 8192);
                } catch (Exception ex) {
                    Timber.e(ex, "%s - processResultThumbFile - failed while copying result clip thumb file.", "ClipCuttingService");
                    // A failed copy is reported as a prepare failure of type 311, and the
                    // temporary folders are not deleted.
                    Intent intent = new Intent("clip_cutting_prepare_failure");
                    intent.putExtra("bundle_failure_type", 311);
                    service.reportFailure(intent, clip);
                    return;
                }

                // no longer needed temporary files
                FileUtils.deleteAppSubdir(service.getApplicationContext(), "temporary");
                FileUtils.deleteAppSubdir(service.getApplicationContext(), "/clips_temporary/");

                clip.setThumbUrl(resultThumbCopy.getAbsolutePath());
                // The clip name is the copy's file name without its last extension, for example
                // the date part before .jpeg; with no dot, the whole name is kept.
                clip.setName(StringsKt.substringBeforeLast(resultThumbCopy.getName(), ".", resultThumbCopy.getName()));
                // The clip is marked unsynced and no longer in progress, with the current time as
                // its timestamp, before it is merged.
                clip.setSynced(false);
                clip.setInProgress(false);
                clip.setTimestamp(System.currentTimeMillis());

                ClipManager.getInstance().mergeClipInDb(DayleeDatabase.getDatabase(service.getApplicationContext()), clip);

                ToastHelper.getInstance().showToastOnMainThread(
                        service.getApplicationContext(),
                        501, Toast.LENGTH_LONG,
                        StringResources.getLocalizedString(service.getApplicationContext(), R.string.clip_room_toasts_success, LocaleManager.instance.getLocale()));
                Intent intent = new Intent("clip_cutting_thumbnail_success");
                intent.putExtra("bundle_clip", clip);
                LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
                service.finishService();
                return;
            }

            Timber.e(new FFmpegException("ClipCuttingService - processResultThumbFile - failed while copying result clip thumb file."),
                    "ClipCuttingService - processResultThumbFile - failed while copying result clip thumb file.");
            // Reached when the file checked at the top is now unreadable, missing or empty; it
            // gets the same type 311 as a failed copy.
            Intent intent = new Intent("clip_cutting_prepare_failure");
            intent.putExtra("bundle_failure_type", 311);
            service.reportFailure(intent, clip);
        }
    }

    @Override
    public void onExecFailure(String output) {
        Timber.e(new FFmpegException("Failed with FFmpeg execution thumbnail failure."),
                "Failed in onFFmpegExecThumbnailFailure: %s", output);
        Intent intent = new Intent("clip_cutting_thumbnail_failure");
        service.reportFailure(intent, service.clip);
    }

}
