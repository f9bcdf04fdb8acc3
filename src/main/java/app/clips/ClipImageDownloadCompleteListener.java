package app.clips;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

import app.logging.ErrorLogger;

public final class ClipImageDownloadCompleteListener implements OnCompleteListener {
    public final ConflictClipFragment fragment;

    @Override
    public final void onComplete(Task task) {
        // When the fragment checks fail or there is no context, nothing happens and no view is
        // touched.
        if (!fragment.F && fragment.U() && fragment.v() != null) {
            if (task.getException() == null && task.getResult() != null) {
                fragment.loadCloudImage((File) task.getResult());
            } else {
                // A null result without an exception also counts as a failure and shows the
                // placeholder.
                ErrorLogger.report(task.getException(), "Clip cloud image download.");
                fragment.binding.placeholderImage.setVisibility(View.VISIBLE);
                fragment.binding.loadingShimmer.d();
                fragment.binding.loadingShimmer.setVisibility(View.GONE);
            }
        }
    }

    public ClipImageDownloadCompleteListener(ConflictClipFragment fragment) {
        this.fragment = fragment;
    }
}
