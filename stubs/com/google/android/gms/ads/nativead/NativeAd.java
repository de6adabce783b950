// Stand-in for the Google Mobile Ads SDK (play-services-ads): NativeAd. The stand-in's ads are blank:
// no headline, body or call to action.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private boolean destroyed;

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
