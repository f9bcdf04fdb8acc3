/*
 * Reacts to a finished Drive file listing, and ignores an unsuccessful task. A null listing sets
 * the helper state to 201 and reports a failure, and an empty listing only sets that state. A
 * non-empty listing starts the clip download pass. That pass receives the listing, context,
 * overwrite flag and all callbacks, and runs as DriveDownloadTask2 on the Drive helper's executor.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.DownloadClipsService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class DriveSyncCompleteListener implements OnCompleteListener
{
    public final DriveServiceHelper driveHelper;
    public final OnFailureListener failureListener;
    public final DownloadClipsService.DriveDownloadListener clipsCallback;
    public final Context context;
    /**
     * Passed through to the download pass unchanged; this listener never reads it.
     */
    public final boolean overwriteExisting;
    public final OnSuccessListener successListener;

    public DriveSyncCompleteListener(DriveServiceHelper driveServiceHelper, OnFailureListener onFailureListener, DownloadClipsService.DriveDownloadListener driveDownloadListener, Context context, boolean z, OnSuccessListener onSuccessListener)
    {
        this.driveHelper = driveServiceHelper;
        this.failureListener = onFailureListener;
        this.clipsCallback = driveDownloadListener;
        this.context = context;
        this.overwriteExisting = z;
        this.successListener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task)
    {
        DriveServiceHelper driveHelper = this.driveHelper;
        OnFailureListener failureListener = this.failureListener;
        DownloadClipsService.DriveDownloadListener clipsCallback = this.clipsCallback;
        Context context = this.context;
        boolean overwriteExisting = this.overwriteExisting;
        OnSuccessListener successListener = this.successListener;

        Objects.requireNonNull(driveHelper);
        // A failed listing is reported by the failure listener that is added beside this one.
        if (!task.isSuccessful()) return;
        List list = (List) task.getResult();
        if (list == null)
        {
            driveHelper.state = 201;
            failureListener.onFailure(new DriveException("Drive Downloading all files failed!"));
        }
        else if (list.isEmpty())
        {
            // An empty listing reports neither success nor failure, so neither listener is called.
            driveHelper.state = 201;
        }
        else if (!list.isEmpty())
        {
            // The caller hears about the listed files before any download is scheduled.
            clipsCallback.onFilesListed(list);

            // A new map replaces any clip map left on the helper from an earlier pass before the
            // download task starts.
            driveHelper.clipMap = new HashMap<>();
            Tasks.call(driveHelper.executor, new DriveDownloadTask2(driveHelper, list, context, clipsCallback, overwriteExisting, failureListener, successListener));
        }
        else
        {
            driveHelper.state = 201;
            successListener.onSuccess(305);
        }
    }
}
