package app.listeners;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.RankActivity;

import app.databinding.DashboardBaseBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class RankShimmerStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RankActivity activity;
    public final String tag;

    public RankShimmerStartListener(RankActivity rankActivity, String str) {
        this.activity = rankActivity;
        this.tag = str;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RankActivity rankActivity = this.activity;
        String str = this.tag;
        int w = RankActivity.NONE;
        str.equals("main-rank-score");
        DashboardBaseBinding binding = rankActivity.binding;
        ShimmerLayout shimmerLayout = binding.shimmerLayout;
        // Every layout pass repeats these steps. Each pass posts its own DispatchRunnable of kind 3 on
        // the shimmer view, which runs 3000 ms after that pass.
        binding.rankContent.smoothScrollTo(0, 0);
        shimmerLayout.startShimmerAnimation();
        shimmerLayout.postDelayed(new DispatchRunnable(shimmerLayout, 3), 3000L);
    }
}
