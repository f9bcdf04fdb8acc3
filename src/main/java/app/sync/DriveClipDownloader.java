/*
 * Handles the result of a Drive lookup for one clip, where the task's result is a list of per-file
 * tasks that each yield a Drive File. For each file fetched, it picks a local extension from the
 * MIME type and schedules a download into the app's external clips folder on the Drive helper's
 * executor. Once every download has finished, successfully or not, TextFileFinder receives the
 * download tasks and the caller's listeners. A failed outer task or no network goes straight to
 * the failure listener.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import app.util.DeviceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DriveClipDownloader implements OnCompleteListener
{

    public final DriveServiceHelper driveHelper;
    public final OnFailureListener failureListener;
    public final Context context;
    public final Clip clip;
    public final OnSuccessListener successListener;

    public DriveClipDownloader(DriveServiceHelper driveServiceHelper, OnFailureListener onFailureListener, Context context, Clip clip, OnSuccessListener onSuccessListener)
    {
        this.driveHelper = driveServiceHelper;
        this.failureListener = onFailureListener;
        this.context = context;
        this.clip = clip;
        this.successListener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task)
    {
        DriveServiceHelper driveHelper = this.driveHelper;
        OnFailureListener failureListener = this.failureListener;
        Context context = this.context;
        Clip clip = this.clip;
        OnSuccessListener successListener = this.successListener;

        Objects.requireNonNull(driveHelper);

        // failed?
        Exception info = task.getException();
        // A failed outer task forwards its own exception. A successful task with a null result
        // passes null to the failure listener.
        if (info != null || task.getResult() == null)
        {
            failureListener.onFailure(task.getException());
        }
        else
        {
            // not connected?
            if (!DeviceStatus.isNetworkConnected(context))
            {
                failureListener.onFailure(new DriveException("Drive files download connection error!"));
            }
            else
            {
                // files downloading complete: with errors/success
                List<Task<File>> fileTasks = (List<Task<File>>) task.getResult();
                final ArrayList<Task> finalTasks = new ArrayList<>();
                // Per-file tasks that failed or gave no file are skipped, so the download list can
                // be shorter than the Drive listing, or empty.
                for (Task<File> fileTask : fileTasks)
                {
                    if (fileTask.getException() != null)
                    {
                        continue;
                    }
                    File driveFile = fileTask.getResult();
                    if (driveFile == null)
                    {
                        continue;
                    }

                    // JPEG, MP4 and plain text map to .jpeg, .mp4 and .txt.
                    String extension = null;
                    switch (driveFile.getMimeType())
                    {
                        case "image/jpeg":
                        {
                            extension = ".jpeg";
                            break;
                        }

                        case "video/mp4":
                        {
                            extension = ".mp4";
                            break;
                        }

                        case "text/plain":
                        {
                            extension = ".txt";
                            break;
                        }

                        default:
                    }

                    // Every file of the clip uses the clip's name, so the files differ only by
                    // extension. For a clip named day1 this gives day1.jpeg and day1.mp4 under
                    // clips.
                    final String fileName = clip.getName() + extension;
                    java.io.File jpegFile = new java.io.File(context.getExternalFilesDir(null) + "/clips", fileName);
                    final String driveFileId = driveFile.getId();
                    // Each download runs DriveFileDownloader on the helper's executor. A failure
                    // is only logged by the shared listener, and the task still counts as
                    // complete.
                    Task downloadTask = Tasks.call(driveHelper.executor, new DriveFileDownloader(driveHelper, driveFileId, jpegFile));
                    downloadTask.addOnFailureListener(DriveDownloadFailureListener.INSTANCE);
                    finalTasks.add(downloadTask);
                }

                // whenAllComplete waits for every download whatever its outcome, and an empty list
                // completes at once, so TextFileFinder runs in this branch either way.
                Tasks.whenAllComplete((List) finalTasks).addOnCompleteListener(new TextFileFinder(failureListener, finalTasks, successListener));
            }
        }
    }
}
