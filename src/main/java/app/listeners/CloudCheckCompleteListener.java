/*
 * Handles the result of a Firestore query for an existing cloud account. A successful query with
 * no result or no documents shows the no-account view, a failure is logged with its exception, and
 * a non-empty result changes nothing.
 */
package app.listeners;

import com.pelleria.daylee.activity.CloudActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import app.logging.ErrorLogger;

import java.util.Objects;

public final class CloudCheckCompleteListener implements OnCompleteListener {
    public final CloudActivity activity;

    public CloudCheckCompleteListener(CloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        CloudActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            if (task.getResult() == null || ((QuerySnapshot) task.getResult()).isEmpty()
) {
                // 0 is View.VISIBLE.
                activity.binding.noAccountView.setVisibility(0);
            }
        } else {
            ErrorLogger.logException(task.getException(), "Check Firestore for existing cloud account.");
        }
    }
}
