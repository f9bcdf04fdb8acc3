/*
 * Continues a Drive cleanup once a batch of file lookups finishes. The completed task's result is
 * a list of tasks that each yield a Drive File, and every file found gets its own delete task on
 * the helper's executor. When all deletes have settled, a TaskResultListener built with the same
 * success and failure listeners receives the combined result. A failed batch, a null result or a
 * missing network connection goes straight to the failure listener.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.logging.ErrorLogger;
import app.util.DeviceStatus;

public final class DriveFilesDeleteListener implements OnCompleteListener {
    public final DriveServiceHelper driveServiceHelper;
    public final OnFailureListener failureListener;
    public final Context context;
    public final OnSuccessListener successListener;
    public DriveFilesDeleteListener(DriveServiceHelper driveServiceHelper, OnFailureListener failureListener, Context context, OnSuccessListener successListener) {
        this.driveServiceHelper = driveServiceHelper;
        this.failureListener = failureListener;
        this.context = context;
        this.successListener = successListener;
    }
    @Override
    public void onComplete(Task task) {
        DriveServiceHelper driveServiceHelper = this.driveServiceHelper;
        OnFailureListener onFailureListener = this.failureListener;
        Context context = this.context;
        OnSuccessListener onSuccessListener = this.successListener;
        Objects.requireNonNull(driveServiceHelper);
        // When the task has no exception but a null result, onFailure is called with a null
        // exception.
        if (task.getException() != null || task.getResult() == null) {
            onFailureListener.onFailure(task.getException());
            return;
        }
        // Connectivity is checked only after the lookups finish and before any delete is started.
        if (DeviceStatus.isNetworkConnected(context)) {
            List<Task> list = (List) task.getResult();
            ArrayList arrayList = new ArrayList();
            for (Task fileTask : list) {
                // A failed lookup is skipped without notice, and so is a null File, so the delete
                // list can be shorter than the lookup list.
                if (fileTask.getException() != null) {
                    continue;
                }
                File file = (File) fileTask.getResult();
                if (file != null) {
                    Task deleteTask = Tasks.call(driveServiceHelper.executor, new DriveDeleteTask(driveServiceHelper, file.getId()));
                    // Each delete failure is logged here, but the task stays in the list, so
                    // whenAllComplete still waits for it.
                    deleteTask.addOnFailureListener(ErrorLogger::logException);
                    arrayList.add(deleteTask);
                }
            }
            // whenAllComplete completes once every delete has finished, whether it failed or not;
            // with an empty list it completes at once with an empty result.
            Tasks.whenAllComplete(arrayList).addOnCompleteListener(new TaskResultListener(onFailureListener, onSuccessListener));
            return;
        }
        // Reached only when no network is connected; no delete has been started at this point.
        onFailureListener.onFailure(new DriveException("Drive files delete connection error!"));
    }
}
