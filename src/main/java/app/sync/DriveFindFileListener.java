/*
 * Turns a finished Drive file lookup into exactly one of two callbacks: the found file's id goes
 * to successListener, and any failure goes to failureListener. A task exception is logged and
 * passed on unchanged. A task with neither an exception nor a result is logged as unsuccessful and
 * reported as a DriveException saying the file was not found.
 */
package app.sync;

import androidx.annotation.NonNull;
import app.logging.ErrorLogger;
import com.pelleria.daylee.exception.DriveException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.model.File;

/**
 * Custom Task listener for Drive find file
 */
public final class DriveFindFileListener implements OnCompleteListener<File> {

    /**
     * Receives the failure
     */
    public final OnFailureListener failureListener;

    /**
     * Receives the id string of the found file, not the File object.
     */
    public final OnSuccessListener<String> successListener;

    /**
     * Default constructor
     *
     * @param failureListener receives the failure
     * @param successListener receives the found file's value
     */
    public DriveFindFileListener(OnFailureListener failureListener, OnSuccessListener<String> successListener) {
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public final void onComplete(@NonNull Task<File> task) {

        final OnFailureListener listener = failureListener;
        final OnSuccessListener<String> successListener = this.successListener;
        final Exception exception;

        // Record failure or task results
        if (task.getException() != null) {
            // The exception is checked before the result because getResult on a failed task throws
            // instead of returning.
            ErrorLogger.log(task.getException(), "Drive find file failed.");

            exception = task.getException();
        } else if (task.getResult() != null) {
            task.getResult().getId();

            successListener.onSuccess(task.getResult().getId());

            return;
        } else {
            final Exception exception1 = new DriveException("Find file not successful.");
            ErrorLogger.log(exception1, "Find file not successful.");

            // The logged exception and the one passed to the failure listener are separate objects
            // with different messages.
            exception = new DriveException("File not found!");
        }

        listener.onFailure(exception);
    }
}
