/*
 * Reports the outcome of the local thumbnail load on the conflict screen. A failure shows the
 * local error view and logs it to the error log and analytics, while success hides that view.
 */
package app.clips;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class LocalImageLoadListener implements RequestListener<Drawable> {

    public final ClipConflictFragment fragment;

    /**
     * Returning false leaves the rest of the failure handling to Glide, so the error drawable from
     * the request is still drawn into the local image view.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ErrorLogger.log(e, "Clip local image load failed.");
        fragment.binding.localErrorView.setVisibility(View.VISIBLE);
        AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "ERROR_IMAGE_LOAD");
        return false;
    }

    /**
     * The error view is hidden on success, which clears it if it was shown by an earlier failed
     * load into the same view.
     */
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        fragment.binding.localErrorView.setVisibility(View.GONE);
        return false;
    }

    public LocalImageLoadListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }
}
