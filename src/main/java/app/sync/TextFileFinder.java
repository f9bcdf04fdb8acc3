/*
 * After a combined task finishes, searches a list of file tasks for a file with a txt extension
 * and passes it to the success listener. If the combined task has an exception or no result, the
 * failure listener gets that exception instead.
 */
package app.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.io.FileNameUtils;

import java.io.File;
import java.util.List;

public final class TextFileFinder implements OnCompleteListener {

    public final OnFailureListener failureListener;

    public final List tasks;

    public final OnSuccessListener successListener;

    public TextFileFinder(final OnFailureListener failureListener,
                          final List tasks,
                          final OnSuccessListener successListener) {
        this.failureListener = failureListener;
        this.tasks = tasks;
        this.successListener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        OnFailureListener failure = failureListener;
        List listTasks = tasks;
        OnSuccessListener success = successListener;

        if (task.getException() != null || task.getResult() == null) {
            // When the result is null and there is no exception, the failure listener receives
            // null.
            failure.onFailure(task.getException());
        } else {
            File result = null;
            // Every task in the list is read, so each one must already be complete and successful.
            // The last txt file found wins, and null is passed if none match.
            for (Task fileTask : (List<Task>) listTasks) {
                File file = (File) fileTask.getResult();
                if (file != null) {
                    String ext = FileNameUtils.getExtension(file.getName());
                    if ("txt".equals(ext)) {
                        result = file;
                    }
                }
            }
            success.onSuccess(result);
        }
    }
}
