/*
 * Completion step that decides whether a Drive folder still has to be created. A true result from
 * the previous check reports code 304 straight to the success listener. False or null runs a
 * CreateDriveFolderCallable on the helper's executor and passes its outcome on through a
 * CodeSuccessListener or the failure listener.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CloudBackupCheckListener implements OnCompleteListener {
    public final DriveServiceHelper driveHelper;
    public final OnSuccessListener successListener;
    public final Context context;
    public final OnFailureListener failureListener;

    @Override
    public final void onComplete(Task task) {
        DriveServiceHelper helper = driveHelper;
        OnSuccessListener success = successListener;
        Context ctx = context;
        OnFailureListener failure = failureListener;
        // getResult is read with no exception check, so a failed check task throws
        // RuntimeExecutionException from here instead of reaching the failure listener.
        if (task.getResult() != null && (Boolean) task.getResult()) {
            success.onSuccess(304);
        } else {
            Task cloudFileTask = Tasks.call(helper.executor,
                    new CreateDriveFolderCallable(
                            helper,
                            ctx));
            cloudFileTask.addOnSuccessListener(new CodeSuccessListener(success));
            cloudFileTask.addOnFailureListener(failure);
        }
    }

    public CloudBackupCheckListener(DriveServiceHelper driveHelper, OnSuccessListener successListener, Context context, OnFailureListener failureListener) {
        this.driveHelper = driveHelper;
        this.successListener = successListener;
        this.context = context;
        this.failureListener = failureListener;
    }
}
