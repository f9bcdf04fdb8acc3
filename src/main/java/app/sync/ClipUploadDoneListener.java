/*
 * Finishes a Drive upload by reading the uploaded file from the stored task, setting the helper's
 * state to 201 and reporting code 302 to the next success listener.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.model.File;

public final class ClipUploadDoneListener implements OnSuccessListener {
    public final DriveServiceHelper driveHelper;
    public final Task uploadTask;
    public final OnSuccessListener successListener;

    @Override
    public final void onSuccess(Object obj) {
        DriveServiceHelper helper = driveHelper;
        Task task = uploadTask;
        OnSuccessListener success = successListener;
        // Reads the stored task, not the value passed in, so that task must already have
        // succeeded; getResult throws otherwise.
        File uploadedFile = (File) task.getResult();
        uploadedFile.getId();
        helper.state = 201;
        success.onSuccess(302);
    }

    public ClipUploadDoneListener(DriveServiceHelper driveHelper, Task task, OnSuccessListener onSuccessListener) {
        this.driveHelper = driveHelper;
        this.uploadTask = task;
        this.successListener = onSuccessListener;
    }
}
