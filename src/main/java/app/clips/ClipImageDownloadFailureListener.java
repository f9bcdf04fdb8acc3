/*
 * Failure handler for the cloud image download, used while the conflict fragment is still
 * attached. It reports the exception, then stops and hides the loading shimmer and shows the
 * placeholder image, the same fallback the completion listener uses.
 */
package app.clips;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.ErrorLogger;

public final class ClipImageDownloadFailureListener implements OnFailureListener {
    public final ClipConflictFragment fragment;

    @Override
    public final void onFailure(Exception e) {
        if (!fragment.isDetached() && fragment.isAdded() && fragment.getContext() != null) {
            ErrorLogger.report(e, "clip cloud image download error.");
            fragment.binding.placeholderImage.setVisibility(View.VISIBLE);
            fragment.binding.loadingShimmer.cancelAnimation();
            fragment.binding.loadingShimmer.setVisibility(View.GONE);
        }
    }

    public ClipImageDownloadFailureListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }
}
