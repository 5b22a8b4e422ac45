package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up entry (an ad service is not rebuilt; no ad is ever served).
 * It only keeps the app id it was started with.
 */
public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        // Unlike the SDK, starts nothing.
        appId = applicationId;
    }
}
