/*
 * Receives the outcome of a DownloadRemoteFileTask for ChooseFileActivity. On error it records the
 * exception, shows a pick-error toast, ends the loading state and logs an analytics event. On
 * success it shows a toast, logs, ends loading and passes the file path on with the request code
 * kept from construction. Photos from request 501 that carry an EXIF rotation get a new file name
 * and go through orientation fixing instead of being applied directly.
 */
package app.listeners;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.exception.DownloadRemoteFileException;
import com.pelleria.daylee.task.DownloadRemoteFileTask;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.util.DateTimeUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.Date;

public final class RemoteFileDownloadCallback implements DownloadRemoteFileTask.IDownloadRemoteFile {
    public final ChooseFileActivity activity;
    public final int requestCode;

    public RemoteFileDownloadCallback(ChooseFileActivity chooseFileActivity, int i) {
        this.activity = chooseFileActivity;
        this.requestCode = i;
    }

    @Override // com.pelleria.daylee.task.DownloadRemoteFileTask.IDownloadRemoteFile
    public final void onError(DownloadRemoteFileException downloadRemoteFileException) {
        ChooseFileActivity chooseFileActivity = this.activity;
        ErrorLogger.log(downloadRemoteFileException, "Download remote file - error getting remote file.");
        ToastHelper.getInstance().showToastResource(chooseFileActivity, 503, 1, R.string.choose_file_toast_pick_error);
        chooseFileActivity.setLoadingState(false);
        AnalyticsLogger.getInstance().logEvent(chooseFileActivity.getApplicationContext(), "ERROR_CLIP_CHOOSE_FILE");
    }

    @Override // com.pelleria.daylee.task.DownloadRemoteFileTask.IDownloadRemoteFile
    public final void onSuccess(File file) {
        ChooseFileActivity chooseFileActivity = this.activity;
        int i = this.requestCode;
        file.toString();
        ToastHelper.getInstance().showToastResource(chooseFileActivity, 501, 0, R.string.choose_file_toast_download_done);
        AnalyticsLogger.getInstance().logEvent(chooseFileActivity.getApplicationContext(), "ACTION_CHOOSE_FILE_DOWNLOAD_SUCCESS");
        chooseFileActivity.setLoadingState(false);
        // Only request 501 is checked for rotation. Other request codes, and 501 files whose EXIF
        // rotation is 0, go straight to applyChosenFile.
        if (i == 501 && FileUtils.getExifRotation(file.getAbsolutePath()) != 0) {
            // The rotated copy's name is stored on the activity before the fix runs. It combines a
            // fixed prefix, the formatted current time and a _rotated.jpeg suffix.
            chooseFileActivity.rotatedPhotoName = "daylee_taken_photo_" + DateTimeUtils.formatFileTimestamp(new Date()) + "_rotated.jpeg";
            chooseFileActivity.fixImageOrientationAndLoad(file.getAbsolutePath(), chooseFileActivity.rotatedPhotoName, i);
            return;
        }
        chooseFileActivity.applyChosenFile(file.getAbsolutePath(), i);
    }
}
