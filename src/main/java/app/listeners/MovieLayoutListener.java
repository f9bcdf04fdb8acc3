/*
 * On each global layout pass, sizes the movie player for the orientation captured at construction.
 * Portrait shows the panels and fits a 16:9 player to the full width; any other orientation hides
 * them and fits 16:9 inside the black background. Any open help tutorial is dismissed and the
 * controls are shown first. The overlay then takes the player's final size, and, if requested, the
 * postponed shared-element transition starts only after the player has real dimensions.
 */
package app.listeners;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MoviePlayActivity;

import app.help.HelpSequence;
import app.sync.HelpTutorials;
import app.ui.helpers.UiHelpers;
import app.util.ViewUtils;
import androidx.core.content.ContextCompat;

public final class MovieLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MoviePlayActivity activity;
    public final int orientation;
    /**
     * When true, each layout pass ends with startPostponedEnterTransition.
     */
    public final boolean postponeTransition;

    public MovieLayoutListener(MoviePlayActivity activity, int orientation, boolean postponeTransition) {
        this.activity = activity;
        this.orientation = orientation;
        this.postponeTransition = postponeTransition;
    }

    /**
     * Reads measured sizes, so it relies on the layout pass having already measured the background
     * and the player container.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    @Override public final void onGlobalLayout() {
        // Dismiss the help tutorial if it is displayed.
        final HelpSequence sequence = HelpTutorials.getInstance().pendingTutorial;
        if (sequence != null && sequence.isShowing) sequence.dismiss();

        // Show the player controls.
        if (activity.controlsHider != null) activity.controlsHider.show();

        final FrameLayout.LayoutParams params;
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.binding.topPanel.setVisibility(View.VISIBLE);
            activity.binding.mainControl.setVisibility(View.VISIBLE);
            activity.binding.sideControl.setVisibility(View.VISIBLE);

            // Set top padding of the content.
            activity.binding.contentRoot.setPadding(0, UiHelpers.getLayoutFlag(activity), 0, 0);
            // Set transparent background.
            activity.binding.backgroundView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAppTransparentFull));
            // Add bottom margin to the controls.
            if (ViewUtils.hasNavigationBar(activity)) {
                // Each control group's bottom margin is the value from getFeatureFlag plus the
                // normal padding, applied to both groups.
                final int marginBottom = UiHelpers.getFeatureFlag(activity) +
                        activity.getResources().getDimensionPixelOffset(R.dimen.padding_normal);
                ((ConstraintLayout.LayoutParams) activity.binding.mainControl.getLayoutParams()).bottomMargin = marginBottom;
                ((ConstraintLayout.LayoutParams) activity.binding.sideControl.getLayoutParams()).bottomMargin = marginBottom;
            }

            // Set 16:9 ratio by the full width.
            params = (FrameLayout.LayoutParams) activity.binding.playerContainer.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // 0.5625 is 9/16; a measured width of 1080 gives 607.5, truncated to a height of 607.
            params.height = (int) (activity.binding.backgroundView.getMeasuredWidth() * 0.5625f);

        } else {
            activity.binding.topPanel.setVisibility(View.GONE);
            activity.binding.mainControl.setVisibility(View.GONE);
            activity.binding.sideControl.setVisibility(View.GONE);

            // Remove padding and set black background.
            activity.binding.contentRoot.setPadding(0, 0, 0, 0);
            activity.binding.backgroundView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAppBlack));

            // Fit 16:9 ratio into the available space.
            params = (FrameLayout.LayoutParams) activity.binding.playerContainer.getLayoutParams();
            // Height the player needs at the container's full width; a 2400 px width gives 1350.
            final int landscapeHeight = (int) (activity.binding.playerContainer.getMeasuredWidth() * 0.5625f);
            // Width that fills the background's height at 16:9; a 1080 px height gives 1920.
            final int portraitWidth = (int) (activity.binding.backgroundView.getMeasuredHeight() * 1.7777778f);

            // With a 2400 px width and a 1080 px height, 1350 exceeds 1080, so the player fills
            // the height and is 1920 wide; otherwise it spans the width at the computed height.
            if (landscapeHeight > activity.binding.backgroundView.getMeasuredHeight()) {
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                params.width = portraitWidth;

            } else {
                params.height = landscapeHeight;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            }
        }

        // The changed params are set again so the player container is laid out with its new size.
        activity.binding.playerContainer.setLayoutParams(params);

        final RelativeLayout.LayoutParams scrim = (RelativeLayout.LayoutParams) activity.binding.playerOverlay.getLayoutParams();
        // The overlay copies the player's width and height, which may be MATCH_PARENT constants,
        // so it covers the same area.
        scrim.height = params.height;
        scrim.width = params.width;
        activity.binding.playerOverlay.setLayoutParams(scrim);

        // Start delayed activity shared transition animation.
        if (postponeTransition) activity.startPostponedEnterTransition();
    }
}
