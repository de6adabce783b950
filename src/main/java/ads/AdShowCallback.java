/*
 * Relays full-screen ad lifecycle events for one ad slot chosen by kind. Kind 0 handles the app
 * open ad held in AdManager.appOpenAd, and any other value handles AdManager.interstitialAd. Each
 * event writes a debug log, may update AdManager counters or the last-show time, runs the matching
 * optional callback and reports to AnalyticsLogger. After a show or a failed show, the stored ad
 * is cleared and a new load is started, so a later show works from the reloaded ad.
 */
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


public final class AdShowCallback extends FullScreenContentCallback {
    /**
     * Passed to the reload after a show or failed show, and to logShow.
     */
    public final Activity activity;
    public final Function0 dismissedCallback;
    public final Function0 failedCallback;
    /**
     * Selects the slot: 0 means app open, every other value means interstitial. It also picks the
     * analytics unit name, "openAd" or "interAd".
     */
    public final int kind;
    /**
     * The three callbacks are optional; each one is null-checked just before it runs.
     */
    public final Function0 shownCallback;

    public AdShowCallback(int kind, Activity activity, Function0 dismissedCallback, Function0 failedCallback, Function0 shownCallback) {
        this.kind = kind;
        this.dismissedCallback = dismissedCallback;
        this.activity = activity;
        this.failedCallback = failedCallback;
        this.shownCallback = shownCallback;
    }

    @Override
    public final void onAdClicked() {
        // Stays null when the slot holds no ad, so logClick can receive a null ResponseInfo.
        ResponseInfo responseInfo = null;
        String adUnit;
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open Ad was clicked");
                // Both kinds increment the same click counter key.
                AdManager.incrementCounter("key_click_number");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                if (AdManager.appOpenAd != null) {
                    AppOpenAd appOpenAd = AdManager.appOpenAd;
                    if (appOpenAd != null) {
                        responseInfo = appOpenAd.getResponseInfo();
                    }
                }
                adUnit = "openAd";
                AnalyticsLogger.logClick(responseInfo, adUnit);
                return;
            default:
                // The non-zero branch mirrors case 0 but reads the interstitial slot and logs
                // under "interAd".
                Log.d("GoogleAdMobManager", "interstitial Ad was clicked");
                AdManager.incrementCounter("key_click_number");
                AnalyticsLogger logger2 = AnalyticsLogger.INSTANCE;
                if (AdManager.interstitialAd != null) {
                    InterstitialAd interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd != null) {
                        responseInfo = interstitialAd.getResponseInfo();
                    }
                }
                adUnit = "interAd";
                AnalyticsLogger.logClick(responseInfo, adUnit);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal only logs and runs dismissedCallback. The slot was already cleared and
        // reloaded in onAdShowedFullScreenContent.
        switch (this.kind) {
            case 0:
                Log.d("GoogleAdMobManager", "app open Ad dismissed fullscreen content.");
                Function0 callback = this.dismissedCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad was dismissed.");
                Function0 callback2 = this.dismissedCallback;
                if (callback2 != null) {
                    callback2.invoke();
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
                // The failed ad is dropped before the reload starts, and the reload is given no
                // callbacks of its own. Only this instance's failedCallback tells the caller about
                // the failure.
                AdManager.appOpenAd = null;
                AdManager.loadAppOpenAd(this.activity, null, null);
                Function0 callback = this.failedCallback;
                if (callback != null) {
                    callback.invoke();
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                String message = adError.getMessage();
                // Throws NullPointerException if the SDK gives a null message, and logShowFailure
                // is then skipped.
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                AnalyticsLogger.logShowFailure(message, "openAd");
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad failed to show: " + adError.getMessage());
                AdManager.interstitialAd = null;
                AdManager.loadInterstitialAd(this.activity, null, null);
                Function0 callback2 = this.failedCallback;
                if (callback2 != null) {
                    callback2.invoke();
                }
                AnalyticsLogger logger2 = AnalyticsLogger.INSTANCE;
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
                // The counter and last-show time are updated before shownCallback runs, so the
                // callback already sees the new time.
                AdManager.incrementCounter("key_display_number");
                AdManager.updateLastShowAdTime(System.currentTimeMillis());
                Function0 callback = this.shownCallback;
                if (callback != null) {
                    callback.invoke();
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                // The ResponseInfo must be read before the slot is cleared below; in the other
                // order, logShow would get null.
                AppOpenAd appOpenAd = AdManager.appOpenAd;
                ResponseInfo responseInfo = appOpenAd != null ? appOpenAd.getResponseInfo() : null;
                AnalyticsLogger.logShow(responseInfo, "openAd", this.activity);
                AdManager.appOpenAd = null;
                AdManager.loadAppOpenAd(this.activity, null, null);
                return;
            default:
                Log.d("GoogleAdMobManager", "interstitial Ad showed fullscreen content.");
                // Same steps as case 0, but the show time is stamped before the display counter;
                // the end state is the same.
                AdManager.updateLastShowAdTime(System.currentTimeMillis());
                AdManager.incrementCounter("key_display_number");
                Function0 callback2 = this.shownCallback;
                if (callback2 != null) {
                    callback2.invoke();
                }
                AnalyticsLogger logger2 = AnalyticsLogger.INSTANCE;
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                ResponseInfo responseInfo2 = interstitialAd != null ? interstitialAd.getResponseInfo() : null;
                AnalyticsLogger.logShow(responseInfo2, "interAd", this.activity);
                AdManager.interstitialAd = null;
                AdManager.loadInterstitialAd(this.activity, null, null);
                return;
        }
    }
}
