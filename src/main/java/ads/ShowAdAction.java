package ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred show request. Kind 0 shows the app-open ad and any other value shows the interstitial,
 * with the three optional callbacks passed through unchanged.
 */
public final class ShowAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Function0 failCallback;
    public final Function0 finishCallback;
    public final int kind;
    public final Function0 loadCallback;

    public ShowAdAction(int i, Activity activity, Function0 bc, Function0 bc2, Function0 bc3) {
        super(0);
        this.kind = i;
        this.activity = activity;
        this.loadCallback = bc;
        this.failCallback = bc2;
        this.finishCallback = bc3;
    }

    public final void showAd() {
        switch (this.kind) {
            case 0:
                AdManager.INSTANCE.showAppOpenAd(this.activity, this.loadCallback, this.failCallback, this.finishCallback);
                return;
            default:
                AdManager.INSTANCE.showInterstitialAd(this.activity, this.loadCallback, this.failCallback, this.finishCallback);
                return;
        }
    }

    @Override
    public final Unit invoke() {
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
