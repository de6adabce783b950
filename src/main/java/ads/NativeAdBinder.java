package ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.tool.clean_planner.widget.NativeView;

import ic.x_2;
import uc.l_2;
import vc.i_2;
import hb.c_2;

/**
 * Both modes are identical and put the ad into the exit-ad slot of the view.
 */
public final class NativeAdBinder extends i_2 implements l_2 {
    public final NativeView $nativeAdView;
    public final int $mode;

    public NativeAdBinder(NativeView nativeView, int i) {
        super(1);
        this.$mode = i;
        this.$nativeAdView = nativeView;
    }

    // Returns null when there is no view to show the ad in
    public final x_2 bind(NativeAd nativeAd) {
        x_2 result = x_2.a;
        switch (this.$mode) {
            case 0:
                c_2.o(nativeAd, "nativeAd");
                NativeView nativeView = this.$nativeAdView;
                if (nativeView != null) {
                    nativeView.setExitNativeAd(nativeAd);
                } else {
                    result = null;
                }
                return result;
            default:
                c_2.o(nativeAd, "nativeAd");
                NativeView nativeView2 = this.$nativeAdView;
                if (nativeView2 != null) {
                    nativeView2.setExitNativeAd(nativeAd);
                } else {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$mode) {
            case 0:
                return bind((NativeAd) obj);
            default:
                return bind((NativeAd) obj);
        }
    }
}
