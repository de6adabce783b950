/*
 * Receives the result of an app open ad request and writes it into AdManager's shared state. On
 * success it stores the ad and the load time, clears the loading flag and counts the request. It
 * then runs the success callback, logs the load under AdManager.appOpenRequestId and attaches a
 * revenue listener. On failure it clears the stored ad and the loading flag, runs the fail
 * callback and logs the error.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;


public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function0 failCallback;
    public final Function0 successCallback;

    public AppOpenLoadCallback(Function0 failCallback, Function0 successCallback) {
        this.failCallback = failCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("GoogleAdMobManager", "app open Ad was loaded.");
        AdManager.appOpenAd = ad;
        // Load time in epoch milliseconds.
        AdManager.appOpenLoadedAt = System.currentTimeMillis();
        // isAppOpenLoading is reset in both outcomes.
        AdManager.isAppOpenLoading = false;
        AdManager.incrementCounter("key_request_number");
        Function0 callback = this.successCallback;
        if (callback != null) {
            callback.invoke();
        }
        AnalyticsLogger.logLoad(ad.getResponseInfo(), "openAd", null, AdManager.appOpenRequestId);
        ad.setOnPaidEventListener(new AdRevenueListener(ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("GoogleAdMobManager", "app open failed to load: " + loadAdError.getMessage());
        AdManager.appOpenAd = null;
        AdManager.isAppOpenLoading = false;
        Function0 callback = this.failCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Failure passes the error message where success passes null.
        AnalyticsLogger.logLoad(loadAdError.getResponseInfo(), "openAd", loadAdError.getMessage(), AdManager.appOpenRequestId);
    }
}
