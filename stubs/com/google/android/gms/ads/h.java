package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad (an ad service is not rebuilt). It keeps its unit id,
 * listener and last request; no ad is ever served, so a requested load stays pending.
 */
public class h {
    public String adUnitId;
    public b_2 listener;
    public d_2 request;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether a load is under way. */
    public boolean c() {
        return request != null;
    }

    public void a(d_2 request) {
        this.request = request;
    }
}
