package app.sync;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Forwards the outcome of a task to a success or a failure listener
 */
public final class TaskResultListener implements OnCompleteListener<Boolean> {

    /**
     * Receives the task's exception
     */
    public final OnFailureListener failureListener;

    public final OnSuccessListener<Boolean> successListener;

    /**
     * Default constructor
     *
     * @param failureListener receives the task's exception
     * @param successListener receives true when the task has a result
     */
    public TaskResultListener(OnFailureListener failureListener, OnSuccessListener<Boolean> successListener) {
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    /**
     * Forwards to success only when o() is null and p() is non-null.
     */
    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {

        final OnFailureListener listener = failureListener;
        final OnSuccessListener<Boolean> successListener = this.successListener;

        // Record failure or task results
        if(task.getException() != null || task.getResult() == null) {
            // In the p() null case o() may be null too, so the failure listener must accept null.
            listener.onFailure(task.getException());
            return;
        }

        // Success always receives Boolean.TRUE, never p()'s value.
        successListener.onSuccess(Boolean.TRUE);
    }
}
