/*
 * A mutable box that lets two listener objects read and set the same ad.
 */
package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad of one load, shared by its loaded listener and its ad listener. */
public final class NativeAdHolder {
    public NativeAd nativeAd;
}
