/*
 * Runs when the choose-file preview is laid out. It stops and hides the loading animation, sets
 * the preview height from its measured width, paints the app black background and requests a new
 * layout.
 */
package app.clips;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.daylee.R;
import androidx.core.content.ContextCompat;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChooseFileFragment fragment;

    @Override
    public final void onGlobalLayout() {
        // Hide the loading view.
        fragment.binding.loadingView.cancelAnimation();
        fragment.binding.loadingView.setVisibility(View.GONE);
        // Keep the preview at a 16:9 ratio.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) fragment.binding.previewView.getLayoutParams();
        // 0.5625 is 9/16, so a 1080 px wide preview gets a height of 607 px after truncation.
        params.height = (int) ((float) fragment.binding.previewView.getWidth() * (float) 0.5625);
        fragment.binding.previewView.setLayoutParams(params);
        fragment.binding.previewView.setBackgroundColor(ContextCompat.getColor(fragment.context, R.color.colorAppBlack));
        fragment.binding.previewView.requestLayout();
    }

    public PreviewLayoutListener(ChooseFileFragment fragment) {
        this.fragment = fragment;
    }
}
