package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad (an ad service is not rebuilt). It keeps its unit id,
 * listener and last request; no ad is ever served, so a requested load stays pending.
 */
public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether a load is under way. */
    public boolean isLoading() {
        // Unlike the SDK, stays true forever after loadAd.
        return request != null;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
