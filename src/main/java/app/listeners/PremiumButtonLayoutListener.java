/*
 * On each global layout of the premium screen, starts its shimmer and schedules a DeferredUiTask
 * of kind 1 for the same layout 3000 ms later.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.GoPremiumActivity;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class PremiumButtonLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final GoPremiumActivity activity;
    public final String buttonTag;

    public PremiumButtonLayoutListener(GoPremiumActivity activity, String buttonTag) {
        this.activity = activity;
        this.buttonTag = buttonTag;
    }

    @Override
    public final void onGlobalLayout() {
        // The comparison result is not used
        buttonTag.equals("go-premium-button");
        // Each layout pass that reaches this listener starts the shimmer again and queues another
        // delayed task.
        ShimmerLayout shimmerLayout = activity.binding.shimmerLayout;
        shimmerLayout.startShimmerAnimation();
        shimmerLayout.postDelayed(new DeferredUiTask(shimmerLayout, 1), 3000L);
    }

}
