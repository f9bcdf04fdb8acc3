package app.listeners;

import com.pelleria.daylee.activity.MoviePlayActivity;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

public final class RewardAdListener implements RewardedVideoAdListener {
    public final MoviePlayActivity activity;

    public RewardAdListener(MoviePlayActivity activity) {
        this.activity = activity;
    }

    // Not used: required by interface.
    @Override
    public final void onRewardedVideoAdFailedToLoad(int code) {
    }

    // Not used: required by interface.
    @Override
    public final void onRewardedVideoAdLoaded() {
    }

    // Records the video ad open event.
    @Override
    public final void onRewardedVideoAdOpened() {
        AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_AD_OPEN_REWARD_VIDEO");
    }

    // Not used: required by interface.
    @Override
    public final void onRewardedVideoAdClosed() {
    }

    // Add the remote-configured tiny score gain.
    @Override
    public final void onRewardedVideoStarted() {
        // Seven score slots; only index 5 gets the remote-config value, cast to int. onRewarded
        // uses the same layout and delay with score_gain_normal.
        int[] scores = new int[] {0, 0, 0, 0, 0,
                (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"), 0};
        ScoreManager.getInstance().addScores(activity, 1000L, scores);
    }

    // Add the remote-configured normal score gain.
    @Override
    public final void onRewarded(RewardItem item) {
        int[] scores = new int[] {0, 0, 0, 0, 0,
                (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_normal"), 0};
        ScoreManager.getInstance().addScores(activity, 1000L, scores);
    }

    // Not used: required by interface.
    @Override
    public final void onRewardedVideoAdLeftApplication() {
    }

    // Not used: required by interface.
    @Override
    public final void onRewardedVideoCompleted() {
    }
}
