/*
 * Checks that a clip stored on Drive is complete, using a task whose result is a list of per-file
 * lookup tasks. With no outer error and a network connection, it stops at the first sub-task that
 * failed and reports that exception. Otherwise it counts the files that were found and reports
 * TRUE when exactly three exist. Every other path ends in one call to the failure listener,
 * including the case with no connection.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.model.File;

import app.util.DeviceStatus;

import java.util.ArrayList;
import java.util.List;

public final class DriveFilesCheckListener implements OnCompleteListener {
    public final OnFailureListener failureListener;
    public final Context context;
    public final OnSuccessListener successListener;

    @Override
    public final void onComplete(Task task) {
        OnFailureListener failure = failureListener;
        Context ctx = context;
        OnSuccessListener success = successListener;
        Exception exc;
        if (task.getException() == null && task.getResult() != null) {
            if (DeviceStatus.isNetworkConnected(ctx)) {
                List<Task<File>> tasks = (List<Task<File>>) task.getResult();
                List<File> filesList = new ArrayList<>();
                for (Task<File> subTask : tasks) {
                    if (subTask.getException() != null) {
                        failure.onFailure(subTask.getException());
                        return;
                    }
                    File file = subTask.getResult();
                    // Lookups that returned no file are skipped rather than counted, so a missing
                    // file lowers the total.
                    if (file != null) {
                        filesList.add(file);
                    }
                }

                // Check if cloud clip files are valid
                if (filesList.size() == 3) {
                    success.onSuccess(Boolean.TRUE);
                    return;
                }
                exc = new DriveException("Drive - Clip on cloud is not valid. It does not have 3 clip files.");
            } else {
                exc = new DriveException("Drive searching for files connection error!");
            }
        } else {
            exc = task.getException();
        }
        failure.onFailure(exc);
    }

    public DriveFilesCheckListener(OnFailureListener failureListener, Context context, OnSuccessListener successListener) {
        this.failureListener = failureListener;
        this.context = context;
        this.successListener = successListener;
    }
}
