/*
 * Handles the arrival of a native ad for one activity: the ad is stored in a shared NativeAdHolder
 * and then offered to an optional one-argument callback, which receives the NativeAd.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import nativead.NativeAdHolder;

/**
 * Receives a loaded native ad: keeps it in the holder and hands it to the callback, unless the
 * screen that asked for it is already gone, in which case the ad is destroyed unused.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Function1 callback;
    public final NativeAdHolder holder;
    public final Activity activity;
    public final int mode;

    public NativeAdLoadedListener(Function1 callback, NativeAdHolder holder, Activity activity, int mode) {
        this.callback = callback;
        this.holder = holder;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.holder.nativeAd = nativeAd;
        // An ad for a finishing or destroyed screen cannot be shown, so it is destroyed to free
        // its resources and the callback is skipped.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        Function1 fn = this.callback;
        // With a null callback the ad is only stored in the holder.
        if (fn != null) {
            fn.invoke(nativeAd);
        }
    }
}
