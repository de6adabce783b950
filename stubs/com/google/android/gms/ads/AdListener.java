// Stand-in for the Google Mobile Ads SDK (play-services-ads): AdListener (banner and native events).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdListener, there is no onAdOpened, onAdClosed or onAdImpression here.
 */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
