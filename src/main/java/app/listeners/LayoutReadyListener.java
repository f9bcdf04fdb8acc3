/*
 * Global-layout callback whose action is chosen by kind. Kind 0 scrolls the about screen to the
 * top, starts its shimmer effect and schedules a runnable on the shimmer layout three seconds
 * later. Any other kind scrolls the rank screen horizontally to the x position of a given view.
 * The listener does not unregister itself, so it runs on every global layout pass for as long as
 * it stays registered.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import app.base.ThemedActivity;
import app.databinding.LayoutBindingBase;
import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.RankActivity;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Objects;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * For kind 0 owner must be an AboutActivity and target a section string; for any other kind,
     * owner must be a RankActivity and target a View.
     */
    public final ThemedActivity owner;
    public final Object target;

    public LayoutReadyListener(ThemedActivity themedActivity, Object target, int kind) {
        this.kind = kind;
        this.owner = themedActivity;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.owner;
                String section = (String) this.target;
                int defaultCode = AboutActivity.defaultCode;
                Objects.requireNonNull(aboutActivity);
                Objects.requireNonNull(section);
                section.equals("main-about");
                LayoutBindingBase binding = aboutActivity.binding;
                ShimmerLayout shimmerLayout = binding.shimmerLayout;
                binding.scrollView.smoothScrollTo(0, 0);
                shimmerLayout.startShimmerAnimation();
                // DispatchRunnable2 of kind 0 runs on the shimmer layout 3000 ms after the shimmer
                // starts.
                shimmerLayout.postDelayed(new DispatchRunnable2(shimmerLayout, 0), 3000);
                return;

            default:
                RankActivity rankActivity = (RankActivity) this.owner;
                View view = (View) this.target;
                // Running after layout means getX() reflects the view's laid-out position; before
                // layout it would be 0. Only the horizontal offset is used.
                rankActivity.binding.scrollView.smoothScrollTo((int) view.getX(), 0);
                return;
        }
    }
}
