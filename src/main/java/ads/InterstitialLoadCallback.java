package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


/**
 * Interstitial counterpart of the app-open load handler. It stores the ad and its load time and
 * clears the loading flag before any callback runs.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BatteryCallback failCallback;
    public final BatteryCallback successCallback;

    public InterstitialLoadCallback(BatteryCallback bc, BatteryCallback bc2) {
        this.failCallback = bc;
        this.successCallback = bc2;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("GoogleAdMobManager", "interstitial Ad was loaded.");
        AdManager.interstitialAd = ad;
        AdManager.interstitialLoadedAt = System.currentTimeMillis();
        AdManager.isInterstitialLoading = false;
        // Here the success callback runs before the request counter is incremented, the reverse of
        // the app-open order.
        BatteryCallback bc = this.successCallback;
        if (bc != null) {
            bc.invoke();
        }
        AdManager.incrementCounter("key_request_number");
        AnalyticsLogger.logLoad(ad.getResponseInfo(), "interAd", null, AdManager.interstitialRequestId);
        ad.setOnPaidEventListener(new androidx.appcompat.widget.l_2(ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("GoogleAdMobManager", "interstitial Ad failed to load: " + loadAdError.getMessage());
        AdManager.interstitialAd = null;
        AdManager.isInterstitialLoading = false;
        // Both callbacks are optional, and a null one is skipped.
        BatteryCallback bc = this.failCallback;
        if (bc != null) {
            bc.invoke();
        }
        AnalyticsLogger.logLoad(loadAdError.getResponseInfo(), "interAd", loadAdError.getMessage(), AdManager.interstitialRequestId);
    }
}
