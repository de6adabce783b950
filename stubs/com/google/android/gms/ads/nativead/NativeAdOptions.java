// Stand-in for the Google Mobile Ads SDK (play-services-ads): NativeAdOptions (defaults only).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
