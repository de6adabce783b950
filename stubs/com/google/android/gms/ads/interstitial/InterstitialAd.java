// Stand-in for the Google Mobile Ads SDK (play-services-ads): InterstitialAd. A load succeeds on the
// main thread with a blank ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    /**
     * The unit id and request are ignored; loading never fails.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = new InterstitialAd();
        deliver(() -> callback.onAdLoaded(ad));
    }
}
