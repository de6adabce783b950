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


/**
 * Builds an adaptive banner on the first layout pass, because the container's width is only known
 * after layout.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String collapsibleValue;
    public final Function0 loadCallback;
    public final ViewGroup container;
    public final Context context;
    public final Function0 failCallback;

    public BannerLayoutListener(Context ctx, FrameLayout cont, String cv, Function0 bc, Function0 bc2) {
        this.context = ctx;
        this.container = cont;
        this.collapsibleValue = cv;
        this.failCallback = bc;
        this.loadCallback = bc2;
    }

    @Override
    public final void onGlobalLayout() {

        Context g8Context = this.context;
        float density = g8Context.getResources().getDisplayMetrics().density;
        ViewGroup g8Container = this.container;
        // Pixels are converted to dp for the adaptive size, and the cast truncates. For example,
        // 1080 px at density 2.625 gives 411 dp.
        float widthPixels = (float) g8Container.getWidth();

        AdSize pAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, (int) (widthPixels / density));
        Intrinsics.checkNotNullExpressionValue(pAdSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");
        // With no network, or when blacklisted, no request is made and loadCallback is invoked
        // directly.
        if (AdManager.isNetworkAvailable(this.context) && !AdManager.isBlacklisted()) {
            Log.d("GoogleAdMobManager", "banner Ad load.");
            AdView mAdView = new AdView(this.context);
            mAdView.setAdUnitId(AdManager.bannerAdUnitId);
            mAdView.setAdSize(pAdSize);
            final Bundle requestExtras = new Bundle();
            // Collapsible Code
            requestExtras.putString("collapsible", this.collapsibleValue);
            // The collapsible value is passed as a network extra to the AdMob adapter.
            AdRequest requestG8 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, requestExtras).build();
            Intrinsics.checkNotNullExpressionValue(requestG8, "build(...)");
            mAdView.loadAd(requestG8);
            mAdView.setAdListener(new AdEventListener(this.loadCallback, this.failCallback, 1));

            // Any earlier banner is removed, so the container holds one ad view.
            g8Container.removeAllViews();
            g8Container.addView(mAdView);

        } else {
            Function0 bc = this.loadCallback;
            if (bc != null) {
                bc.invoke();
            }
        }

        // The listener removes itself, so only one banner is built. Without this, every relayout
        // would load another ad.
        ViewTreeObserver obs = g8Container.getViewTreeObserver();
        obs.removeOnGlobalLayoutListener(this);
    }
}
