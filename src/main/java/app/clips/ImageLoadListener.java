/*
 * Glide listener for the clip thumbnail. Once the image is shown, it writes the source ratio,
 * orientation code and preview size measured by ClipPreviewLayoutListener into the current clip's
 * parameters for this page. A failed load makes the fragment report an incorrect file. Both
 * callbacks return false, so Glide still does its default handling.
 */
package app.clips;

import android.graphics.drawable.Drawable;

import com.pelleria.daylee.exception.CommonException;
import com.bumptech.glide.load.engine.GlideException;

import app.logging.ErrorLogger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ClipFileFragment.VideoPlayer player;
    public final int sourceHeight;
    public final int sourceWidth;
    public final int orientation;
    public final int previewHeight;
    public final int previewWidth;

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ClipFileFragment fragment = player.fragment;
        // With no current clip, or no parameters for this page, nothing is stored and the image
        // still displays.
        if (fragment.viewModel.currentClip == null) {
            return false;
        }

        if (fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage) == null) {
            return false;
        }

        // The ratio is height over width as a float: 1280 / 720 ≈ 1.78 for a portrait source, 1080
        // / 1920 = 0.5625 for a landscape one.
        fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).setSourceFileRatio((float) sourceHeight / sourceWidth);
        fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).setOrientation(orientation);
        fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).setPreviewHeight(previewHeight);
        fragment.viewModel.currentClip.getParametersByPosition(fragment.adapterPage).setPreviewWidth(previewWidth);
        return false;
    }

    public ImageLoadListener(ClipFileFragment.VideoPlayer player, int sourceHeight, int sourceWidth, int orientation, int previewHeight, int previewWidth) {
        this.player = player;
        this.sourceHeight = sourceHeight;
        this.sourceWidth = sourceWidth;
        this.orientation = orientation;
        this.previewHeight = previewHeight;
        this.previewWidth = previewWidth;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A new CommonException is reported instead of the GlideException.
        ErrorLogger.report(new CommonException(), "CR1 Fragment - Clip from image failed - error while image loading to screen.");
        player.fragment.reportIncorrectFile();
        return false;
    }
}
