package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * After the clip thumbnail is uploaded, uploads the clip metadata, the last of the clip's three
 * files. Its outcome goes to the same success and failure listeners.
 */
public final class ThumbnailSavedListener implements OnSuccessListener<Integer> {
    public final DriveServiceHelper driveHelper;
    public final Context context;
    public final Clip clip;
    public final OnSuccessListener successListener;
    public final OnFailureListener failureListener;

    public ThumbnailSavedListener(DriveServiceHelper driveHelper, Context context, Clip clip, OnSuccessListener successListener, OnFailureListener failureListener) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.clip = clip;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void onSuccess(Integer result) {
        driveHelper.uploadMetadata(context, clip, successListener, failureListener);
    }
}
