// Stand-in for the Google Mobile Ads SDK (play-services-ads): what app-open and interstitial ads share.
// A blank ad: show() reports shown, then dismissed, each on the main thread. A blank ad earns
// nothing, so no paid event is reported.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity goes unused: nothing is drawn, and onAdClicked never comes.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            // An ad object shows once, as in the SDK.
            main.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            main.post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    /** Posts the load result on the main thread, as the SDK does. */
    protected static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
