/*
 * Success step in a Drive chain that uploads the clip's thumbnail once the previous step succeeds.
 * The image at the clip's thumb URL goes into the helper's clips folder as a JPEG named after the
 * clip. Upload failures go straight to the failure listener, and success goes to a
 * ThumbnailSavedListener that carries the original listeners on to the next step.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ThumbnailUploadListener implements OnSuccessListener {
    public final DriveServiceHelper driveHelper;
    public final Context context;
    public final Clip clip;
    public final OnSuccessListener successListener;
    public final OnFailureListener failureListener;

    @Override
    public final void onSuccess(Object obj) {
        DriveServiceHelper helper = driveHelper;
        Context ctx = context;
        Clip currentClip = clip;
        OnSuccessListener success = successListener;
        OnFailureListener failure = failureListener;
        ThumbnailSavedListener savedListener = new ThumbnailSavedListener(helper,
                ctx,
                currentClip,
                success,
                failure
        );
        final String thumbUrl = currentClip.getThumbUrl();
        // Example: a clip named clip01 is stored as clip01.jpeg.
        final String fileName = currentClip.getName() + ".jpeg";
        final String mimeType = "image/jpeg";
        helper.uploadFile(thumbUrl, fileName, currentClip, helper.clipsFolderId, mimeType, failure, savedListener);
    }

    public ThumbnailUploadListener(DriveServiceHelper driveHelper, Context context, Clip clip, OnSuccessListener successListener, OnFailureListener failureListener) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.clip = clip;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }
}
