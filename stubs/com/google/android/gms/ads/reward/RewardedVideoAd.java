// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (com.google.android.gms:play-services-ads);
// MobileAds.getRewardedVideoAdInstance gives the one that never loads.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    void pause(Context context);

    void resume(Context context);

    void destroy(Context context);
}
