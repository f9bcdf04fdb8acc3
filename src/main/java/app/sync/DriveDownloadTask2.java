/*
 * Background job that downloads a list of Drive files one by one through the helper and passes
 * each successful result to the download callback. It keeps going only while the helper's state is
 * 202; if the state changes, it stops without calling any listener. The first failed download or
 * thrown exception stops the loop and is reported to the failure listener. If every file succeeds,
 * the state becomes 201 and the success listener receives 305.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.DownloadClipsService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.File;
import app.logging.ErrorLogger;

import java.util.List;
import java.util.concurrent.Callable;

public final class DriveDownloadTask2 implements Callable {

    public final DriveServiceHelper driveHelper;
    public final List files;
    public final Context context;
    public final DownloadClipsService.DriveDownloadListener callback;
    public final boolean overwrite;
    public final OnFailureListener failureListener;
    public final OnSuccessListener successListener;

    public DriveDownloadTask2(DriveServiceHelper driveHelper, List files, Context context, DownloadClipsService.DriveDownloadListener callback,
                              boolean overwrite, OnFailureListener failureListener, OnSuccessListener successListener) {
        this.driveHelper = driveHelper;
        this.files = files;
        this.context = context;
        this.callback = callback;
        this.overwrite = overwrite;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public Object call() {
        boolean success = true;
        // Download a list of files
        for (Object file1 : files) {
            File file = (File) file1;
            try {
                // The state is checked before each file, so a state change between files ends the
                // job at once. The state is left as it is and neither listener is called.
                if (driveHelper.state == 202) {
                    DriveServiceHelper.ResultContainerObject result = driveHelper.downloadFile(context, callback,
                            file, null, overwrite, 202);
                    // A false result counts as a failure: it is logged, reported, and the loop
                    // stops. Unlike the exception path below, this path leaves the helper's state
                    // unchanged.
                    if (result.result) {
                        callback.onResultReady(result);
                    } else {
                        success = false;
                        ErrorLogger.logError(new DriveException("Drive download file error."),
                                "Drive download file error.");
                        failureListener.onFailure(new DriveException("Drive download file error!"));
                        break;
                    }
                } else {
                    return 0;
                }
            } catch (Exception ex) {
                success = false;
                ErrorLogger.logError(ex, "Drive download a file error.");
                driveHelper.state = 201;
                failureListener.onFailure(ex);
                break;
            }
        }

        // This also holds for an empty list: with no files, the job reports success with 305 at
        // once and sets state 201.
        if (success) {
            driveHelper.state = 201;
            successListener.onSuccess(305);
        }

        return 0;
    }
}
