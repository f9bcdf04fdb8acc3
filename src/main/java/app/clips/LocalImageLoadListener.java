package app.clips;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;

/**
 * Shows or hides the local image's error view on ClipConflictFragment. Unlike the cloud listener
 * it never touches the loading view. A failure also logs ERROR_IMAGE_LOAD.
 */
public final class LocalImageLoadListener implements s4.d_2<Drawable> {

    public final ClipConflictFragment fragment;

    @Override
    public final boolean a(GlideException e) {
        ErrorLogger.log(e, "Clip local image load failed.");
        fragment.binding.localErrorView.setVisibility(View.VISIBLE);
        AnalyticsLogger.getInstance().logEvent(fragment.v(), "ERROR_IMAGE_LOAD");
        return false;
    }

    @Override
    public final boolean b(Drawable drawable) {
        fragment.binding.localErrorView.setVisibility(View.GONE);
        return false;
    }

    public LocalImageLoadListener(ClipConflictFragment fragment) {
        this.fragment = fragment;
    }
}
