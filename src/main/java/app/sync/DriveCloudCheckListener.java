/*
 * Handles the finished fetch of Google Drive changes and turns each change into a background sync
 * job. A failed fetch, or an empty change list, ends the run by setting the helper's state to 201
 * and notifying the failure or success listener. Otherwise it reports the changes to the sync
 * callback and resets the helper's clip map. It then submits one callable per change on the
 * helper's executor, choosing a removal, metadata download or regular download job. When all jobs
 * have settled, a DriveChangesSyncListener takes over with the same listeners and folder id.
 */
package app.sync;

import android.content.Context;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.service.SyncClipsService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.Change;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.logging.ErrorLogger;
import app.io.FileNameUtils;

public final class DriveCloudCheckListener implements OnCompleteListener {

    public final DriveServiceHelper driveHelper;
    public final OnFailureListener failureListener;
    public final Context context;
    public final OnSuccessListener successListener;
    public final SyncClipsService.SyncChangesListener syncCallback;
    public final String folderId;

    public DriveCloudCheckListener(DriveServiceHelper driveHelper, OnFailureListener failureListener,
                                   Context context, OnSuccessListener successListener, SyncClipsService.SyncChangesListener syncCallback,
                                   String folderId) {
        this.driveHelper = driveHelper;
        this.failureListener = failureListener;
        this.context = context;
        this.successListener = successListener;
        this.syncCallback = syncCallback;
        this.folderId = folderId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete(Task task) {
        // The state is set to 201 before the failure listener runs, the same value the
        // empty-changes branch sets.
        if (task.getException() != null) {
            ErrorLogger.logError(task.getException(), "Drive check for cloud changes.");
            driveHelper.state = 201;
            failureListener.onFailure(task.getException());
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_CHANGE");
            return;
        }
        // Got changes from Google Drive, download new files
        List<Change> changes = (List<Change>) task.getResult();
        if (changes.size() > 0) {
            syncCallback.onChangesFetched((List<Change>) task.getResult());

            // The clip map is replaced with an empty map before any job is submitted, so this run
            // does not start with entries left over from an earlier run.
            driveHelper.clipMap = new HashMap<>();
            List<Task> tasks = new ArrayList<>();
            for (Change change : changes) {
                // Submission stops as soon as the helper's state is anything other than 204. Jobs
                // already queued still run and are still awaited below.
                if (driveHelper.state != 204) {
                    break;
                }
                // Only entries of kind drive#change become jobs; any other kind is skipped without
                // notice.
                if ("drive#change".equals(change.getKind())) {
                    Callable task2;
                    // Handle trashed / removed files
                    if (change.getRemoved()) {
                        task2 = new DriveChangeRemovalTask(driveHelper, context, syncCallback, change);
                    } else {
                        File file = change.getFile();
                        // A change that was not removed can still carry no file; such a change is
                        // skipped and gets no job.
                        if (file == null) {
                            continue;
                        }
                        String fileName = file.getName();
                        String fileNameWithoutExtension = FileNameUtils.getBaseName(fileName);
                        String extension = FileNameUtils.getExtension(fileName);
                        // A metadata file gets its own task only if no other changed file
                        // shares its base name

                        if ("txt".equals(extension)) {
                            // Example: if the changes include a.txt and a.mp4, then a.txt gets a
                            // DriveDownloadTask because a.mp4 shares the base name a. A lone b.txt
                            // gets a DriveMetadataDownloadTask. The search ignores removed
                            // changes, changes without a file, and any change whose full name
                            // equals this file's name.
                            boolean isFirstMetadataFile = true;

                            // Look for other changed files with the same base name
                            for (Change change2 : changes) {
                                if (change2.getRemoved()) {
                                    continue;
                                }

                                file = change2.getFile();
                                if (file == null) {
                                    continue;
                                }

                                String nextFileName = file.getName();

                                String fileNameWithoutExtension2 = FileNameUtils.getBaseName(nextFileName);

                                if (fileName.equals(nextFileName)) {
                                    continue;
                                }

                                if (fileNameWithoutExtension2.equals(fileNameWithoutExtension)) {
                                    isFirstMetadataFile = false;
                                    break;
                                }

                            }

                            if (isFirstMetadataFile) {
                                task2 = new DriveMetadataDownloadTask(driveHelper, context, syncCallback, change);
                            } else {
                                task2 = new DriveDownloadTask(driveHelper, context, syncCallback, change);
                            }
                        } else {
                            task2 = new DriveDownloadTask(driveHelper, context, syncCallback, change);
                        }
                    }

                    // Tasks.call runs the callable on the helper's executor and returns a Task
                    // that completes with the callable's result or exception.
                    tasks.add(Tasks.call(driveHelper.executor, task2));
                }
            }

            // whenAllComplete finishes once every task has finished, whether it succeeded or
            // failed, so one failing job does not keep the sync listener from running. If every
            // change was skipped, the list is empty and it completes at once.
            Tasks.whenAllComplete((List) tasks)
                    .addOnCompleteListener(new DriveChangesSyncListener(driveHelper, failureListener, folderId, context, successListener));
        } else {
            // No changes: the run ends here, with state 201 and a success report carrying true.
            driveHelper.state = 201;
            successListener.onSuccess(true);
        }
    }
}
