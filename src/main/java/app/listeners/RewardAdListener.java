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
    public final void g0() {
    }

    // Records the video ad open event.
    @Override
    public final void G1() {
        AnalyticsLogger.getInstance().logEvent(activity, "SCREEN_AD_OPEN_REWARD_VIDEO");
    }

    // Not used: required by interface.
    @Override
    public final void j0() {
    }

    // Add the remote-configured tiny score gain.
    @Override
    public final void a1() {
        // Seven score slots; only index 5 gets the remote-config value, cast to int. onRewarded
        // uses the same layout and delay with score_gain_normal.
        int[] scores = new int[] {0, 0, 0, 0, 0,
                (int) FirebaseRemoteConfig.f().g("score_gain_tiny"), 0};
        ScoreManager.getInstance().addScores(activity, 1000L, scores);
    }

    // Add the remote-configured normal score gain.
    @Override
    public final void onRewarded(RewardItem item) {
        int[] scores = new int[] {0, 0, 0, 0, 0,
                (int) FirebaseRemoteConfig.f().g("score_gain_normal"), 0};
        ScoreManager.getInstance().addScores(activity, 1000L, scores);
    }

    // Not used: required by interface.
    @Override
    public final void N1() {
    }

    // Not used: required by interface.
    @Override
    public final void F1() {
    }
}
