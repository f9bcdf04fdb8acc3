/*
 * Reacts to ad events for one list banner row. A load marks its ListAd as loaded, an open logs an
 * analytics event, and an impression awards score through ScoreManager; failure and close events
 * change nothing.
 */
package app.adapter;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.ScoreManager;

import com.pelleria.daylee.model.ListAd;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ListAdListener extends AdListener {
    public final ListAd listAd;
    public final ClipListAdapter.AdViewHolder owner;


    public ListAdListener(final ClipListAdapter.AdViewHolder owner, final ListAd listAd) {
        this.owner = owner;
        this.listAd = listAd;
    }

    @Override
    public void onAdLoaded() {
        int logLevel = ClipListAdapter.logLevel;
        listAd.setLoaded(true);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        int logLevel = ClipListAdapter.logLevel;
    }

    @Override
    public void onAdOpened() {
        int logLevel = ClipListAdapter.logLevel;
        AnalyticsLogger.getInstance().logEvent(owner.adapter.context, "SCREEN_AD_OPEN_LIST_BANNER");
    }

    @Override
    public void onAdClosed() {
        int logLevel = ClipListAdapter.logLevel;
    }

    @Override
    public void onAdImpression() {
        int logLevel = ClipListAdapter.logLevel;
        // Only the sixth of seven score slots gets a value, read as a long from the remote config
        // key score_gain_tiny and narrowed to int.
        int[] scores = {0, 0, 0, 0, 0, (int) FirebaseRemoteConfig.getInstance().getLong("score_gain_tiny"), 0};
        // The adapter's context must be a ThemedActivity, or this cast throws ClassCastException.
        ScoreManager.getInstance().addScores((ThemedActivity) owner.adapter.context, 1000L, scores);
    }
}
