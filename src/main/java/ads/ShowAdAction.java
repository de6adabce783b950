/*
 * A no-argument Kotlin function object that, when invoked, asks AdManager to show the ad for its
 * kind. Kind 0 shows the app open ad and any other value shows the interstitial. The activity and
 * the closed, shown and not-shown callbacks are forwarded in that order.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Function0 shownCallback;
    public final Function0 notShownCallback;
    public final int kind;
    public final Function0 closedCallback;

    public ShowAdAction(int kind, Activity activity, Function0 closedCallback, Function0 shownCallback, Function0 notShownCallback) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.closedCallback = closedCallback;
        this.shownCallback = shownCallback;
        this.notShownCallback = notShownCallback;
    }

    public final void showAd() {
        switch (this.kind) {
            case 0:
                AdManager.INSTANCE.showAppOpenAd(this.activity, this.closedCallback, this.shownCallback, this.notShownCallback);
                return;
            default:
                AdManager.INSTANCE.showInterstitialAd(this.activity, this.closedCallback, this.shownCallback, this.notShownCallback);
                return;
        }
    }

    @Override
    public final Unit invoke() {
        // Both branches call showAd, which does its own kind switch, and return Unit.
        switch (this.kind) {
            case 0:
                showAd();
                return Unit.INSTANCE;
            default:
                showAd();
                return Unit.INSTANCE;
        }
    }
}
