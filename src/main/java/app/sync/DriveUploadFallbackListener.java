package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.logging.ErrorLogger;

/**
 * Failure side of the Drive conflict check: when the clip's files on Drive are missing, incomplete
 * or could not be looked up, the clip is uploaded as it is.
 */
public final class DriveUploadFallbackListener implements OnFailureListener {

    public final DriveServiceHelper driveHelper;

    public final Context context;

    public final Clip clip;

    public final OnSuccessListener successListener;

    public final OnFailureListener failureListener;

    public DriveUploadFallbackListener(DriveServiceHelper driveHelper, Context context, Clip clip, OnSuccessListener successListener, OnFailureListener failureListener) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.clip = clip;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void onFailure(Exception e) {
        ErrorLogger.log(e, "Drive clip files check failed, uploading the clip.");
        driveHelper.uploadVideo(context, clip, successListener, failureListener);
    }
}
