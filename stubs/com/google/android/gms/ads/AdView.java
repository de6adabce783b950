// Stand-in for the Google Mobile Ads SDK (play-services-ads): AdView (banner). A load succeeds on the
// main thread with a blank banner of the requested size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request and unit id go unused; unlike in the SDK, a missing size or unit id throws
     * nothing.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSize != null) {
                setMinimumHeight(adSize.getHeightInPixels(getContext()));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
