/*
 * Completion handler for the conflict clip's cloud image download, and it runs only while the
 * fragment is attached and has a context. A task with no exception and a non-null result passes
 * its File to loadCloudImage. Any other outcome falls back to the placeholder image.
 */
package app.clips;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

import app.logging.ErrorLogger;

public final class ClipImageDownloadCompleteListener implements OnCompleteListener {
    public final ClipConflictFragment fragment;

    @Override
    public final void onComplete(Task task) {
        if (!fragment.isDetached() && fragment.isAdded() && fragment.getContext() != null) {
            // A task with no exception but a null result also takes the else branch, and a null
            // exception is then reported.
            if (task.getException() == null && task.getResult() != null) {
                fragment.loadCloudImage((File) task.getResult());
            } else {
                ErrorLogger.report(task.getException(), "Clip cloud image download.");
                fragment.binding.placeholderImage.setVisibility(View.VISIBLE);
                fragment.binding.loadingShimmer.cancelAnimation();
                fragment.binding.loadingShimmer.setVisibility(View.GONE);
            }
        }
    }

    public ClipImageDownloadCompleteListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }
}
