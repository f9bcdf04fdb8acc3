/*
 * Sizes the preview container to a 16:9 box once a layout pass has run and its width is known, and
 * also stops and hides the loading animation at the same moment.
 */
package app.clips;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements a 16:9 aspect ratio.
 */
public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ChooseFileTextFragment host;

    @Override
    public final void onGlobalLayout() {

        // The loading view is hidden on each layout callback, so it disappears as soon as the
        // first layout completes.
        host.binding.loadingView.cancelAnimation();
        host.binding.loadingView.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout
                .LayoutParams) host.binding.previewContainer
                .getLayoutParams();
        // The height is width times 9/16, for example a 1080 px wide container gets a height of
        // 607 px after the cast truncates 607.5.
        layoutParams.height = (int) (host.binding.previewContainer.getWidth() * 0.5625f);
        host.binding.previewContainer.setLayoutParams(layoutParams);
        host.binding.previewContainer.requestLayout();
    }

    public AspectRatioLayoutListener(ChooseFileTextFragment host) {
        this.host = host;
    }
}
