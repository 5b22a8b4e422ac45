package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener. No ad is ever served, so no callback is ever made.
 */
public class AdListener {
}
