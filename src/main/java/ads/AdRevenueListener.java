/*
 * Bound to one full-screen ad, it forwards each paid event, with that ad's response info, to
 * AnalyticsLogger.logPaid, tagged with the ad unit name.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Logs the revenue the network reports for an app-open or interstitial ad. */
public final class AdRevenueListener implements OnPaidEventListener {
    public final Object ad;

    public AdRevenueListener(Object ad) {
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Anything that is not an AppOpenAd is cast to InterstitialAd, so any other ad type throws
        // ClassCastException on its first paid event.
        if (this.ad instanceof AppOpenAd) {
            AnalyticsLogger.logPaid(adValue, ((AppOpenAd) this.ad).getResponseInfo(), "openAd");
        } else {
            AnalyticsLogger.logPaid(adValue, ((InterstitialAd) this.ad).getResponseInfo(), "interAd");
        }
    }
}
