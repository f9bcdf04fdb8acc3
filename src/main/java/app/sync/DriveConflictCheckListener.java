/*
 * Reacts to a completed Drive task for one clip and chooses how the clip gets uploaded. A failed
 * task sets driveHelper.state to 201, reports the exception to failureListener and logs an
 * analytics error. A non-null result for a clip that is not force-synced starts three name lookups
 * in the clips folder. Their joint completion goes to a DriveFilesCheckListener that holds both a
 * done listener and a fallback upload listener. Every other case goes straight to
 * driveHelper.uploadVideo.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Objects;

import app.logging.ErrorLogger;
import app.text.PathBuilder;

public final class DriveConflictCheckListener implements OnCompleteListener {

    public final DriveServiceHelper driveHelper;

    public final OnFailureListener failureListener;

    public final Context context;

    public final Clip clip;

    public final OnSuccessListener successListener;

    public DriveConflictCheckListener(DriveServiceHelper driveHelper, OnFailureListener failureListener, Context context, Clip clip, OnSuccessListener successListener) {
        this.driveHelper = driveHelper;
        this.failureListener = failureListener;
        this.context = context;
        this.clip = clip;
        this.successListener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        DriveServiceHelper driveHelper = this.driveHelper;
        OnFailureListener failureListener = this.failureListener;
        Context context = this.context;
        Clip clip = this.clip;
        OnSuccessListener successListener = this.successListener;
        Objects.requireNonNull(driveHelper);
        // The exception is checked first because getResult() on a failed Play services Task throws
        // instead of returning null.
        if (task.getException() != null) {
            ErrorLogger.log(task.getException(), "Drive check conflict files failed.");
            driveHelper.state = 201;
            failureListener.onFailure(task.getException());
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_UPLOAD");
        } else if (task.getResult() != null && !clip.isForceSync()) {
            ClipUploadDoneListener clipUploadDoneListener = new ClipUploadDoneListener(driveHelper, task, successListener);
            DriveUploadFallbackListener driveUploadFallbackListener = new DriveUploadFallbackListener(driveHelper, context, clip, successListener, failureListener);
            String noExt = clip.getName();
            ArrayList tasks = new ArrayList();

            // Txt document
            tasks.add(driveHelper.findFileByName(PathBuilder.join(noExt, ".txt"), driveHelper.clipsFolderId));
            // Jpeg document
            tasks.add(driveHelper.findFileByName(noExt + ".jpeg", driveHelper.clipsFolderId));
            // Video document
            tasks.add(driveHelper.findFileByName(noExt + ".mp4", driveHelper.clipsFolderId));

            // whenAllComplete succeeds even when some lookups fail, so the listener receives every
            // lookup task with its own outcome.
            Tasks.whenAllComplete(tasks)
                .addOnCompleteListener(new DriveFilesCheckListener(driveUploadFallbackListener, context, clipUploadDoneListener));
        } else {
            driveHelper.uploadVideo(context, clip, successListener, failureListener);
        }
    }
}
