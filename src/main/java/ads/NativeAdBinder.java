/*
 * Kotlin one-argument function that puts a loaded native ad into a NativeView through
 * setExitNativeAd. invoke casts its argument to NativeAd and passes it to bind. Both modes run
 * identical code, so mode has no effect on the result.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;
import com.tool.clean_planner.widget.NativeView;


public final class NativeAdBinder extends Lambda implements Function1 {
    public final NativeView nativeAdView;
    public final int mode;

    public NativeAdBinder(NativeView nativeView, int mode) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.mode = mode;
        this.nativeAdView = nativeView;
    }

    // Returns null when there is no view to show the ad in
    public final Unit bind(NativeAd nativeAd) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A null ad fails this Kotlin null check before the view is examined.
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                NativeView nativeView = this.nativeAdView;
                if (nativeView != null) {
                    nativeView.setExitNativeAd(nativeAd);
                } else {
                    result = null;
                }
                return result;
            default:
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                NativeView nativeView2 = this.nativeAdView;
                if (nativeView2 != null) {
                    nativeView2.setExitNativeAd(nativeAd);
                } else {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object invoke(Object nativeAd) {
        switch (this.mode) {
            case 0:
                // An argument that is not a NativeAd throws ClassCastException here.
                return bind((NativeAd) nativeAd);
            default:
                return bind((NativeAd) nativeAd);
        }
    }
}
