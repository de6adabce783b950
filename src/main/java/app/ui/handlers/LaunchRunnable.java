/*
 * Runs one launch-screen step chosen by kind. Kind 0 routes to the next screen, and kind 2 and
 * above run the progress animation with -1. Kind 1 sets up ads: it saves an ad config built from
 * stored values into AdManager's preferences, starts the Mobile Ads SDK, then shows a cached ad if
 * one is fresh or loads a new one. Outcomes return through ShowAdAction kind 3 on success and
 * AdLoadAction kind 1 on failure, and that failure action posts kind 2 of this class.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import ads.AdManager;
import ads.Prefs;
import app.launch.ShowAdAction;
import app.launch.ShowAdCallback;
import callbacks.ActionWrapper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.utils.GoogleAdMobConfig;

public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final LaunchScreenActivity activity;

    public LaunchRunnable(LaunchScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LaunchScreenActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.routeNextScreen();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int blacklist = Prefs.getInt("blacklist", 1);
                // The interval is multiplied by 1000, so a stored 30 becomes 30000, matching the
                // millisecond clock used below.
                long adInterval = ((Number) Prefs.getAppValue(30, "adInterval")).longValue() * 1000;
                int adRequest = ((Number) Prefs.getAppValue(100, "adRequest")).intValue();
                int adClick = ((Number) Prefs.getAppValue(10, "adClick")).intValue();
                int adShow = ((Number) Prefs.getAppValue(45, "adShow")).intValue();
                // Argument order differs from the read order: adShow comes before adRequest and
                // adClick, so check the constructor before reordering.
                GoogleAdMobConfig config = new GoogleAdMobConfig(blacklist, adShow, adRequest, adClick, adInterval);

                ShowAdAction onComplete = new ShowAdAction(activity, 3);
                AdLoadAction onError = new AdLoadAction(activity, 1);
                // The unit ids go into AdManager's static fields before any load below reads them.
                AdManager.appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
                AdManager.interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                AdManager.rewardAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
                AdManager.nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
                AdManager.bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
                SharedPreferences.Editor editor = AdManager.getPreferences().edit();
                // The config is stored as JSON under key_admob_configuration, replacing any
                // earlier value; apply writes asynchronously.
                editor.putString("key_admob_configuration", new Gson().toJson(config));
                editor.apply();
                // The code below does not wait for this initialization to complete.
                MobileAds.initialize(activity, new InitCompleteListener(1));
                // A blacklisted device skips every ad and goes straight to the failure action.
                if (AdManager.isBlacklisted()) {
                    onError.invoke();
                } else {
                    AppOpenAd appAd = AdManager.appOpenAd;
                    boolean isAppOpenValid = false;
                    if (appAd != null) {
                        long loadTime = AdManager.appOpenLoadedAt;
                        long currentTime = System.currentTimeMillis();
                        // An app-open ad counts as fresh for 4 hours, 14,400,000 ms; one loaded 5
                        // hours ago is ignored, and the interstitial check follows.
                        boolean isWithinTime = currentTime - loadTime < 4 * 3600000L;
                        if (isWithinTime) {
                            isAppOpenValid = true;
                        }
                    }

                    if (isAppOpenValid) {
                        onComplete.invoke(0);
                    } else {
                        boolean isInterstitialValid = false;
                        if (AdManager.interstitialAd != null) {
                            long loadTime2 = AdManager.interstitialLoadedAt;
                            long currentTime2 = System.currentTimeMillis();
                            // An interstitial counts as fresh for only 1 hour, 3,600,000 ms.
                            boolean isWithinTime2 = currentTime2 - loadTime2 < 3600000L;
                            if (isWithinTime2) {
                                isInterstitialValid = true;
                            }
                        }

                        if (isInterstitialValid) {
                            onComplete.invoke(1);
                            // After the interstitial is used, an app-open ad is loaded with no
                            // callbacks so one is ready next time.
                            AdManager.loadAppOpenAd(activity, null, null);
                        } else {
                            // Neither cached ad is fresh: the app-open load carries the success
                            // and failure callbacks, while the interstitial is only preloaded,
                            // without callbacks.
                            AdManager.loadAppOpenAd(activity, new ShowAdCallback(onComplete, 9), new ActionWrapper(onError, 1));
                            AdManager.loadInterstitialAd(activity, null, null);
                        }
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LaunchScreenActivity.animateProgressAndNavigate(activity, -1);
                break;
            default:
                LaunchScreenActivity.animateProgressAndNavigate(activity, -1);
                break;
        }
    }
}
