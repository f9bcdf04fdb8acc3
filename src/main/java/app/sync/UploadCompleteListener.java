/*
 * Completion step that replaces or creates one clip file on Drive, depending on what the previous
 * lookup found. A failed lookup is logged and reported. A found file is deleted by id and then
 * uploaded again through a ClipFileUploadListener, and no file means the upload runs directly.
 * Every Drive call runs on the helper's executor, and the stored folder, key, clip, name, MIME
 * type and listeners pass unchanged to whichever path runs.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import app.listeners.CompilationCompleteListener;
import app.logging.ErrorLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

public final class UploadCompleteListener implements OnCompleteListener {
    public final DriveServiceHelper driveHelper;
    public final OnFailureListener failureListener;
    public final String cloudFolderId;
    public final String clipKey;
    public final Clip clip;
    public final String thumbName;
    public final String mimeType;
    public final OnSuccessListener successListener;

    @Override
    public final void onComplete(Task task) {
        DriveServiceHelper helper = driveHelper;
        OnFailureListener failure = failureListener;
        String folderId = cloudFolderId;
        String key = clipKey;
        Clip currentClip = clip;
        String name = thumbName;
        String mime = mimeType;
        OnSuccessListener success = successListener;
        // The exception is checked before getResult, since reading the result of a failed task
        // would throw.
        if (task.getException() != null) {
            ErrorLogger.logError(task.getException(), "Drive upload file failed.");
            failure.onFailure(task.getException());
        } else if (task.getResult() != null) {
            String fileId = ((File) task.getResult()).getId();
            Task fileTask = Tasks.call(helper.executor,
                    new DriveDeleteTask(
                            helper,
                            fileId));
            fileTask.addOnFailureListener(failure);
            // The new upload is attached as a completion listener, so it starts after the delete
            // task finishes.
            fileTask.addOnCompleteListener(new ClipFileUploadListener(helper, folderId, key, currentClip, name, mime, failure, success));
        } else {
            Task fileTask2 = Tasks.call(helper.executor,
                    new DriveUploadTask(
                            helper,
                            folderId,
                            key,
                            name,
                            currentClip,
                            mime));
            fileTask2.addOnFailureListener(failure);
            // Kind 0 forwards code 301 to the success listener; completion goes to a
            // CompilationCompleteListener for the same name and key.
            fileTask2.addOnSuccessListener(new SuccessDispatcher(success, 0));
            fileTask2.addOnCompleteListener(new CompilationCompleteListener(name, key, 1));
        }
    }

    public UploadCompleteListener(DriveServiceHelper driveHelper, OnFailureListener failureListener, String cloudFolderId, String clipKey, Clip clip, String thumbName, String mimeType, OnSuccessListener onSuccessListener) {
        this.driveHelper = driveHelper;
        this.failureListener = failureListener;
        this.cloudFolderId = cloudFolderId;
        this.clipKey = clipKey;
        this.clip = clip;
        this.thumbName = thumbName;
        this.mimeType = mimeType;
        this.successListener = onSuccessListener;
    }
}
