package ads;

import android.app.Activity;

import lambdas.FunctionBase;

/**
 * Deferred show request. Kind 0 shows the app-open ad and any other value shows the interstitial,
 * with the three optional callbacks passed through unchanged.
 */
public final class ShowAdAction extends FunctionBase implements BatteryCallback {
    public final Activity activity;
    public final BatteryCallback failCallback;
    public final BatteryCallback finishCallback;
    public final int kind;
    public final BatteryCallback loadCallback;

    public ShowAdAction(int i, Activity activity, BatteryCallback bc, BatteryCallback bc2, BatteryCallback bc3) {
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
                AdManager.instance.showAppOpenAd(this.activity, this.loadCallback, this.failCallback, this.finishCallback);
                return;
            default:
                AdManager.instance.showInterstitialAd(this.activity, this.loadCallback, this.failCallback, this.finishCallback);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                showAd();
                return BatteryInfo.instance;
            default:
                showAd();
                return BatteryInfo.instance;
        }
    }
}
