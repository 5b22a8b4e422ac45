package free.camera.goldenpro.helpers;

import android.content.Context;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

import free.camera.goldenpro.R;

public class AndroidApp extends androidx.multidex.MultiDexApplication {
    private h interstitialAd;

    private static Context context;

    /**
     * Adds the same five fixed strings to every request built here, in this order, before building
     * it.
     */
    public static com.google.android.gms.ads.d_2 buildAdRequest() {
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.b("31567330D0D4297B82B9AD199F67A7C6");
        adBuilder.b("1230DDC29B90BB886B386FF947EBC485");
        adBuilder.b("26A2AFDE0170AE8BFD80768D37BC3568");
        adBuilder.b("215E9490709D574DAF9D01B6747C00FD");
        adBuilder.b("7FEF89A80A42372BEC7C3013C57A412A");
        return adBuilder.a();
    }

    private h createInterstitial() {
        h interstitial = new h(this);
        interstitial.a(getString(R.string.interstitial_ad_unit_id));
        return interstitial;
    }

    /**
     * Created on the first call and reused for every later call.
     */
    public h getInterstitial() {
        if (this.interstitialAd == null) {
            this.interstitialAd = createInterstitial();
        }
        return this.interstitialAd;
    }

    public void loadAd(com.google.android.gms.ads.b_2 adListener) {
        // Runs first so that interstitialAd is never null on the next line.
        getInterstitial();
        this.interstitialAd.a(adListener);
        if (!this.interstitialAd.c()) {
            this.interstitialAd.a(buildAdRequest());
        }
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        i.a(getApplicationContext(), getString(R.string.app_ad_unit_id));
        // Set only after super.onCreate(), so getContext() returns null until this line has run.
        context = this;
        c.a.c.c_2.a(this);
    }

    public static Context getContext() {
        return context;
    }
}
