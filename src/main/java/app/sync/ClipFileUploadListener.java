/*
 * Completion step of a Drive upload chain that starts a fresh upload of one clip file once the
 * previous task has finished, ignoring that task's outcome. It runs a DriveUploadTask with the
 * stored folder, clip id, file name and MIME type. The new task's failure goes to the stored
 * failure listener, its success to a TaskSuccessListener wrapping the success listener, and its
 * completion to a PlainTextFileHandler for the same name and id.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import app.listeners.TaskSuccessListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ClipFileUploadListener implements OnCompleteListener {
    public final DriveServiceHelper driveHelper;
    public final String folderId;
    public final String clipId;
    public final Clip clip;
    public final String fileName;
    public final String mimeType;
    public final OnFailureListener failureListener;
    public final OnSuccessListener successListener;

    @Override
    public final void onComplete(Task task) {
        DriveServiceHelper helper = this.driveHelper;
        String folder = this.folderId;
        String id = this.clipId;
        Clip currentClip = this.clip;
        String name = this.fileName;
        String mime = this.mimeType;
        OnFailureListener failure = this.failureListener;
        OnSuccessListener success = this.successListener;
        // Tasks.call runs the upload on helper.executor, so the Drive call stays off the thread
        // that delivered this completion.
        Task uploadTask = Tasks.call(helper.executor, new DriveUploadTask(helper, folder, id, name, currentClip, mime));
        uploadTask.addOnFailureListener(failure);
        uploadTask.addOnSuccessListener(new TaskSuccessListener(success, 1));
        uploadTask.addOnCompleteListener(new PlainTextFileHandler(name, id));
    }

    public ClipFileUploadListener(DriveServiceHelper driveHelper, String folderId, String clipId, Clip clip, String fileName, String mimeType, OnFailureListener onFailureListener, OnSuccessListener onSuccessListener) {
        this.driveHelper = driveHelper;
        this.folderId = folderId;
        this.clipId = clipId;
        this.clip = clip;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.failureListener = onFailureListener;
        this.successListener = onSuccessListener;
    }
}
