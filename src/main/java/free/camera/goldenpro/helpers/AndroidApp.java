/*
 * Sets up process-wide services when the application starts: multidex support is installed before
 * anything else, the Mobile Ads SDK is initialized, and a static reference to the application is
 * kept so helpers without a Context can reach resources. A single interstitial ad is created
 * lazily and reused; loadAd attaches the caller's listener and starts a load unless one is already
 * running.
 */
package free.camera.goldenpro.helpers;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import free.camera.goldenpro.R;

public class AndroidApp extends MultiDexApplication {
    /**
     * Null until the first getInterstitial or loadAd call, then reused for the life of the
     * process.
     */
    private InterstitialAd interstitialAd;

    /**
     * Null until onCreate runs, so getContext callers must run after application creation.
     */
    private static Context context;

    /**
     * The listed IDs are registered as test devices, so those devices receive test ads.
     */
    public static AdRequest buildAdRequest() {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.addTestDevice("317F317D691DDAC617EF0583C1D36ECE");
        adBuilder.addTestDevice("124388B5F45CCC38C745575143F60621");
        adBuilder.addTestDevice("264E8CE7652DCC88D439C3EB26D37405");
        adBuilder.addTestDevice("215DA02ECEA51E8BA047BB27B4AEF7AD");
        adBuilder.addTestDevice("7F0393BB245FA4B80D0826C1F9276D06");
        return adBuilder.build();
    }

    private InterstitialAd createInterstitial() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitial;
    }

    public InterstitialAd getInterstitial() {
        if (this.interstitialAd == null) {
            this.interstitialAd = createInterstitial();
        }
        return this.interstitialAd;
    }

    /**
     * Each call replaces the previous listener, so only the latest caller gets events; if a load
     * is in progress no new request starts, but the new listener still receives that load's
     * result.
     */
    public void loadAd(AdListener adListener) {
        getInterstitial();
        this.interstitialAd.setAdListener(adListener);
        if (!this.interstitialAd.isLoading()) {
            this.interstitialAd.loadAd(buildAdRequest());
        }
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can be loaded.
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(getApplicationContext(), getString(R.string.app_ad_unit_id));
        context = this;
        c.a.c.c_2.a(this);
    }

    public static Context getContext() {
        return context;
    }
}
