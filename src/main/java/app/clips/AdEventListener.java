/*
 * Handles banner ad events for the text-choice screen. An impression adds a score entry through
 * the score manager, and an ad opening is logged as an analytics event. Closing, failing to load
 * and loading do nothing. The activity and context are read from the held fragment each time a
 * callback fires.
 */
package app.clips;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

public final class AdEventListener extends AdListener {

    public final ChooseFileTextFragment fragment;

    public AdEventListener(ChooseFileTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int code) {
    }

    @Override
    public final void onAdImpression() {
        //  Award the remotely configured tiny score gain.
        int[] scores = new int[]{0, 0, 0, 0, 0, (int) FirebaseRemoteConfig.getInstance().getLong(
                "score_gain_tiny"), 0};
        // Slot 5 of the seven-entry array is the only non-zero one, and the cast truncates a
        // config value beyond int range; the fragment's activity is cast to ThemedActivity.
        ScoreManager.getInstance().addScores((ThemedActivity) fragment.getActivity(), 1000L,
                scores);
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        AnalyticsLogger.getInstance().logEvent(fragment.getContext(),
                "SCREEN_AD_OPEN_TOP_SCREEN_BANNER");
    }
}
