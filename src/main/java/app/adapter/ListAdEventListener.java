/*
 * Ad event callbacks for one list banner row: they mark the ad loaded, log ad openings, and grant
 * a score on each impression.
 */
package app.adapter;

import com.pelleria.daylee.model.ListAd;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

public final class ListAdEventListener extends AdListener {

    public final MainVideoAdapter.AdViewHolder adapterHolder;
    public final ListAd listAd;

    public ListAdEventListener(MainVideoAdapter.AdViewHolder adapterHolder, ListAd listAd) {
        this.adapterHolder = adapterHolder;
        this.listAd = listAd;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
        // Once marked loaded, AdViewHolder.bind skips loading this ad again when the row is bound
        // anew.
        listAd.setLoaded(true);
    }

    @Override
    public void onAdOpened() {
        AnalyticsLogger.getInstance().logEvent(adapterHolder.outer.context, "SCREEN_AD_OPEN_LIST_BANNER");
    }

    @Override
    public void onAdImpression() {
        // A seven-slot score array with only the sixth slot set, from the remote config value
        // score_gain_tiny, passed with 1000L to addScores. The adapter's context must be a
        // ThemedActivity for the cast.
        int[] scores = {0, 0, 0, 0, 0, (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"), 0};
        ScoreManager.getInstance().addScores((ThemedActivity) adapterHolder.outer.context, 1000L, scores);
    }

}
