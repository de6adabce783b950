/*
 * One AdListener class serves two ad kinds, chosen by mode, and first and second hold different
 * things per mode. In mode 1 first is the load callback and second the fail callback, both
 * optional Function0 values. In any other mode first must be a NativeAdHolder. Clicks on either
 * kind go to AdManager's shared click counter.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import nativead.NativeAdHolder;

/**
 * Ad listener of the banner (mode 1: loaded runs the load callback, a failure the fail callback)
 * and of the native ad (mode 2: a failed load drops the held ad; a click counts like other ads).
 */
public final class AdEventListener extends AdListener {
    /**
     * Mode 1: a Function0 run on load, or null. Other modes: the NativeAdHolder whose ad is
     * cleared on failure.
     */
    public final Object first;
    /**
     * Mode 1 only: a Function0 run when the banner fails, or null.
     */
    public final Object second;
    public final int mode;

    public AdEventListener(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded() {
        // In every mode other than 1 a load does nothing here.
        if (this.mode == 1) {
            Log.d("GoogleAdMobManager", "banner Ad was loaded.");
            Function0 loadCallback = (Function0) this.first;
            if (loadCallback != null) {
                loadCallback.invoke();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 1:
                Log.d("GoogleAdMobManager", "banner Ad failed to load: " + error.getMessage());
                Function0 failCallback = (Function0) this.second;
                if (failCallback != null) {
                    failCallback.invoke();
                }
                return;
            default:
                Log.d("GoogleAdMobManager", "native Ad failed to load: " + error.getMessage());
                ((NativeAdHolder) this.first).nativeAd = null;
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Counted for every mode, under the same key that other ads' clicks use.
        AdManager.incrementCounter("key_click_number");
    }
}
