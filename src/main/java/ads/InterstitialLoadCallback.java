/*
 * Receives the result of an interstitial ad request and writes it into AdManager's shared state.
 * On success it stores the ad and the load time, clears the loading flag, runs the success
 * callback and counts the request. It then logs the load under AdManager.interstitialRequestId and
 * attaches a revenue listener. On failure it clears the stored ad and the loading flag, runs the
 * fail callback and logs the error message.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function0 failCallback;
    public final Function0 successCallback;

    public InterstitialLoadCallback(Function0 failCallback, Function0 successCallback) {
        this.failCallback = failCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("GoogleAdMobManager", "interstitial Ad was loaded.");
        AdManager.interstitialAd = ad;
        // Load time in epoch milliseconds.
        AdManager.interstitialLoadedAt = System.currentTimeMillis();
        AdManager.isInterstitialLoading = false;
        // Unlike the app open callback, the success callback runs before the request counter is
        // incremented.
        Function0 callback = this.successCallback;
        if (callback != null) {
            callback.invoke();
        }
        AdManager.incrementCounter("key_request_number");
        AnalyticsLogger.logLoad(ad.getResponseInfo(), "interAd", null, AdManager.interstitialRequestId);
        ad.setOnPaidEventListener(new AdRevenueListener(ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("GoogleAdMobManager", "interstitial Ad failed to load: " + loadAdError.getMessage());
        AdManager.interstitialAd = null;
        AdManager.isInterstitialLoading = false;
        Function0 callback = this.failCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Failure passes the error message where success passes null.
        AnalyticsLogger.logLoad(loadAdError.getResponseInfo(), "interAd", loadAdError.getMessage(), AdManager.interstitialRequestId);
    }
}
