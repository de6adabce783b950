// Stand-in for the Google Mobile Ads SDK (play-services-ads): NativeAd. The stand-in's ads are blank:
// no headline, body or call to action.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    /** Frees the ad's resources; a blank ad holds none. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
