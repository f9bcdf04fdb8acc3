// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
