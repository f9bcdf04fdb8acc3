/*
 * Success step in a Drive chain that ignores the previous task's result and asks the Drive helper
 * to load the stored clip's metadata. It hands on the same success and failure listeners, so the
 * chain continues or fails through them.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ClipSaveListener implements OnSuccessListener {
    public final DriveServiceHelper driveHelper;
    public final Context context;
    public final Object clip;
    public final OnSuccessListener successListener;
    public final OnFailureListener failureListener;

    @Override
    public final void onSuccess(Object obj) {
        DriveServiceHelper helper = this.driveHelper;
        Context ctx = this.context;
        Object clipObject = this.clip;
        OnSuccessListener success = this.successListener;
        OnFailureListener failure = this.failureListener;
        // The clip is kept as Object; anything other than a Clip fails here with
        // ClassCastException.
        Clip clip2 = (Clip) clipObject;
        helper.loadClipMetadata(ctx, clip2, success, failure);
    }

    public ClipSaveListener(DriveServiceHelper driveHelper, Context context, Object clip, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener) {
        this.driveHelper = driveHelper;
        this.context = context;
        this.clip = clip;
        this.successListener = onSuccessListener;
        this.failureListener = onFailureListener;
    }
}
