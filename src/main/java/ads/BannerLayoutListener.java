/*
 * Loads an adaptive anchored banner once the container has a measured width. On the first global
 * layout it converts the width to dp for the ad size. If the network is available and
 * AdManager.isBlacklisted() is false, it builds an AdView with a collapsible request extra, starts
 * the load and puts the view in the container. Otherwise it runs loadCallback directly. It then
 * unregisters itself, so each registration runs once.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String collapsibleValue;
    public final Function0 loadCallback;
    public final ViewGroup container;
    public final Context context;
    public final Function0 failCallback;

    public BannerLayoutListener(Context context, FrameLayout container, String collapsibleValue, Function0 failCallback, Function0 loadCallback) {
        this.context = context;
        this.container = container;
        this.collapsibleValue = collapsibleValue;
        this.failCallback = failCallback;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onGlobalLayout() {

        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup container = this.container;
        // The width is read here because it is only known after layout. Pixels divided by density
        // give dp; for example, 1080 px at density 2.75 gives 392.7, which the int cast truncates
        // to 392.
        float widthPixels = (float) container.getWidth();

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, (int) (widthPixels / density));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");
        if (AdManager.isNetworkAvailable(this.context) && !AdManager.isBlacklisted()) {
            Log.d("GoogleAdMobManager", "banner Ad load.");
            AdView adView = new AdView(this.context);
            adView.setAdUnitId(AdManager.bannerAdUnitId);
            adView.setAdSize(adSize);
            final Bundle requestExtras = new Bundle();
            // Collapsible Code
            requestExtras.putString("collapsible", this.collapsibleValue);
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, requestExtras).build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            adView.loadAd(adRequest);
            // AdEventListener gets both callbacks and kind 1.
            adView.setAdListener(new AdEventListener(this.loadCallback, this.failCallback, 1));

            // Any earlier banner in the container is removed, so only the new view remains.
            container.removeAllViews();
            container.addView(adView);

        } else {
            // When no load is attempted, loadCallback runs rather than failCallback.
            Function0 callback = this.loadCallback;
            if (callback != null) {
                callback.invoke();
            }
        }

        // The listener is removed in both branches, so later layout passes do not load another
        // banner.
        ViewTreeObserver observer = container.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
