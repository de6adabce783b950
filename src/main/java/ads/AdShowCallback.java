package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * Full-screen lifecycle handler for both formats, where kind 0 means app-open and any other value
 * means interstitial. Each ad is used once: after it shows or fails to show, its AdManager slot is
 * cleared and a fresh load starts.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Function0 dismissedCallback;
    public final Function0 failedCallback;
    public final int kind;
    public final Function0 shownCallback;

    /**
     * Argument order differs from field order: the first callback is for dismissal, the second for
     * failure to show, the third for shown.
     */
    public AdShowCallback(int i, Activity activity, Function0 bc, Function0 bc2, Function0 bc3) {
        this.kind = i;
        this.dismissedCallback = bc;
        this.activity = activity;
        this.failedCallback = bc2;
        this.shownCallback = bc3;
    }

    @Override
    public final void onAdClicked() {
        // Stays null when no ad is held, and logClick then receives null.
        ResponseInfo ri = null;
        String str;
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open Ad was clicked");
                AdManager.incrementCounter("key_click_number");
                AnalyticsLogger prefsKeys = AnalyticsLogger.INSTANCE;
                if (AdManager.appOpenAd != null) {
                    AppOpenAd appOpenAd = AdManager.appOpenAd;
                    if (appOpenAd != null) {
                        ri = appOpenAd.getResponseInfo();
                    }
                }
                str = "openAd";
                AnalyticsLogger.logClick(ri, str);
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad was clicked");
                AdManager.incrementCounter("key_click_number");
                AnalyticsLogger prefsKeys2 = AnalyticsLogger.INSTANCE;
                if (AdManager.interstitialAd != null) {
                    InterstitialAd interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd != null) {
                        ri = interstitialAd.getResponseInfo();
                    }
                }
                str = "interAd";
                AnalyticsLogger.logClick(ri, str);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open Ad dismissed fullscreen content.");
                Function0 bc = this.dismissedCallback;
                if (bc != null) {
                    bc.invoke();
                }
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad was dismissed.");
                Function0 bc2 = this.dismissedCallback;
                if (bc2 != null) {
                    bc2.invoke();
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open failed to show: " + adError.getMessage());
                // The slot is cleared before reloading, so the failed ad is never offered again.
                // The reload passes no callbacks, so only failedCallback reports this failure.
                AdManager.appOpenAd = null;
                AdManager.loadAppOpenAd(this.activity, null, null);
                Function0 bc = this.failedCallback;
                if (bc != null) {
                    bc.invoke();
                }
                AnalyticsLogger prefsKeys = AnalyticsLogger.INSTANCE;
                String message = adError.getMessage();
                // A null message throws here, after failedCallback has already run.
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                AnalyticsLogger.logShowFailure(message, "openAd");
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad failed to show: " + adError.getMessage());
                AdManager.interstitialAd = null;
                AdManager.loadInterstitialAd(this.activity, null, null);
                Function0 bc2 = this.failedCallback;
                if (bc2 != null) {
                    bc2.invoke();
                }
                AnalyticsLogger prefsKeys2 = AnalyticsLogger.INSTANCE;
                String message2 = adError.getMessage();
                Intrinsics.checkNotNullExpressionValue(message2, "getMessage(...)");
                AnalyticsLogger.logShowFailure(message2, "interAd");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open Ad showed fullscreen content.");
                AdManager.incrementCounter("key_display_number");
                // The display counter and last-show time are updated before the shown callback
                // runs.
                AdManager.updateLastShowAdTime(System.currentTimeMillis());
                Function0 bc = this.shownCallback;
                if (bc != null) {
                    bc.invoke();
                }
                AnalyticsLogger prefsKeys = AnalyticsLogger.INSTANCE;
                // Response info must be read before the slot is cleared below, or the show would
                // be logged without it.
                AppOpenAd appOpenAd = AdManager.appOpenAd;
                ResponseInfo ri = appOpenAd != null ? appOpenAd.getResponseInfo() : null;
                AnalyticsLogger.logShow(ri, "openAd", this.activity);
                // The ad is used once, so the slot is cleared and the next ad is preloaded right
                // away.
                AdManager.appOpenAd = null;
                AdManager.loadAppOpenAd(this.activity, null, null);
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad showed fullscreen content.");
                AdManager.updateLastShowAdTime(System.currentTimeMillis());
                AdManager.incrementCounter("key_display_number");
                Function0 bc2 = this.shownCallback;
                if (bc2 != null) {
                    bc2.invoke();
                }
                AnalyticsLogger prefsKeys2 = AnalyticsLogger.INSTANCE;
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                ResponseInfo ri2 = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
                AnalyticsLogger.logShow(ri2, "interAd", this.activity);
                AdManager.interstitialAd = null;
                // Same rule as the app-open branch: clear the slot and preload the next ad.
                AdManager.loadInterstitialAd(this.activity, null, null);
                return;
        }
    }
}
