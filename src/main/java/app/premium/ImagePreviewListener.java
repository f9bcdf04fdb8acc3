/*
 * Receives the Glide result for the dialog's image preview. On failure it logs the error, reports
 * it, shows an error toast and dismisses the dialog. On success it hides the loading indicator,
 * sizes the image view and its wrapper to fit the screen, and sets the drawable.
 */
package app.premium;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.daylee.R;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.util.ViewUtils;

public final class ImagePreviewListener implements RequestListener<Drawable> {
    public final ChooseFilePreviewDialog fragment;

    public ImagePreviewListener(ChooseFilePreviewDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ErrorLogger.logError(e, "Preview image show failed.");
        AnalyticsLogger.getInstance()
                .logEvent(fragment.requireContext(),
                        "SCREEN_CLIP_CHOOSE_FILE_PREVIEW");
        Context context = fragment.requireContext();
        ToastHelper.getInstance()
                .showToastOnMainThread(context, 503, 1,
                        context.getString(R.string.choose_file_toast_pick_error));
        fragment.dismiss();
        // Returning true tells Glide the failure is handled, so the target is not given an error
        // drawable.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        fragment.loadingIndicator.setVisibility(View.GONE);

        // Calculate drawable size.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // Determine current screen size.
        int screenWidth = ViewUtils.getScreenWidth(fragment.requireContext());
        int screenHeight = ViewUtils.getScreenHeight(fragment.requireContext());

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) fragment.imageView
                        .getLayoutParams();
        FrameLayout.LayoutParams parentLayoutParams =
                (FrameLayout.LayoutParams) fragment.contentView.getLayoutParams();

        float imageRatio = (float) intrinsicWidth / (float) intrinsicHeight;
        float screenRatio = (float) intrinsicHeight / (float) intrinsicWidth;
        // Portrait images are capped at 65% of screen height, and landscape or square ones at 85%
        // of screen width, keeping the aspect ratio. A 1000 x 2000 image on a 2000 px tall screen
        // gets height 1300 and width 650. A 1920 x 1080 image on a 1080 px wide screen gets width
        // 918 and height 516.
        if (intrinsicHeight > intrinsicWidth) {
            layoutParams.height = (int) (screenHeight * 0.65f);
            layoutParams.width =
                    (int) (layoutParams.height * imageRatio);
        } else {
            layoutParams.width = (int) (screenWidth * 0.85f);
            layoutParams.height =
                    (int) (layoutParams.width * screenRatio);
        }
        // The wrapper takes the same size, so the dialog content fits the image.
        parentLayoutParams.width = layoutParams.width;
        parentLayoutParams.height = layoutParams.height;

        fragment.contentView.setLayoutParams(parentLayoutParams);
        fragment.imageView.setImageDrawable(drawable);
        // Returning true stops Glide from putting the resource on the target itself, which is why
        // the drawable is set by hand above.
        return true;
    }
}
