// Stand-in for the Google Mobile Ads SDK (play-services-ads): AppOpenAd. A load succeeds on the main
// thread with a blank ad.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    /**
     * The context, unit id and request are ignored; onAdFailedToLoad is never called.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad = new AppOpenAd();
        deliver(() -> callback.onAdLoaded(ad));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
