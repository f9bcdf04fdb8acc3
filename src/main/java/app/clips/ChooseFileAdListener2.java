/*
 * Handles banner ad events for the video picker fragment. When an impression is recorded it adds a
 * score, and when the ad opens it logs an analytics event. The close, load and load-failure
 * callbacks only read the fragment's tag and do nothing else.
 */
package app.clips;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

public final class ChooseFileAdListener2 extends AdListener {
    public final ChooseFileVideoFragment fragment;

    public ChooseFileAdListener2(ChooseFileVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
        String tag = ChooseFileVideoFragment.TAG;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        String tag = ChooseFileVideoFragment.TAG;
    }

    @Override
    public final void onAdImpression() {
        String tag = ChooseFileVideoFragment.TAG;

        // Only slot 5 of the gain table is non-zero. Its value comes from the remote config long
        // "score_gain_tiny", narrowed to int, so a value outside the int range would wrap.
        int[] gains = new int[]{
                0,
                0,
                0,
                0,
                0,
                (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"),
                0,
        };

        // The host activity must be a ThemedActivity or this cast throws; if the fragment is
        // detached, getActivity() gives null and the cast passes null on.
        ScoreManager.getInstance().addScores(((ThemedActivity) fragment.getActivity()), 1000L, gains);
    }

    @Override
    public final void onAdLoaded() {
        String tag = ChooseFileVideoFragment.TAG;
    }

    @Override
    public final void onAdOpened() {
        String tag = ChooseFileVideoFragment.TAG;

        // Fires once each time the banner opens, using the fragment's current context.
        AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "SCREEN_AD_OPEN_TOP_SCREEN_BANNER");
    }
}
