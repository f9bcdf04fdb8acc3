/*
 * Handles banner ad events for the choose-file fragment. An ad impression credits the user a score
 * bonus read from remote config, and opening the ad logs an analytics event. Closing, loading and
 * load failures do nothing. The fragment supplies the activity and context both callbacks need.
 */
package app.clips;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

public final class AdStatusListener extends AdListener {
    public final ChooseFileFragment fragment;

    public AdStatusListener(ChooseFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdImpression() {
        // The ad grants a small score bonus.
        int count = (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny");
        // The remote value goes in slot five of the seven-slot score array, and every other slot
        // adds zero.
        int[] score = new int[]{0, 0, 0, 0, 0, count, 0};
        ScoreManager.getInstance().addScores((ThemedActivity) fragment.getActivity(), 1000L, score);
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "SCREEN_AD_OPEN_TOP_SCREEN_BANNER");
    }

}
