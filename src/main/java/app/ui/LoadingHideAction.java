/*
 * Zero-argument callback whose constructor picks one of two actions. The ConstraintLayout
 * constructor sets kind 0, which showLoading uses: invoking it calls showInterstitialAd with the
 * stored view and callback. The View constructor sets kind 1, which showInterstitialAd uses: it
 * hides the view, dismisses the activity's current dialog and restores the primary status bar. It
 * then returns the result of onFinished, or null when there is no callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;




public final class LoadingHideAction extends Lambda implements Function0 {
    public final int callbackType;
    public final View view;
    public final BaseActivity activity;
    public final Function0 onFinished;

    public LoadingHideAction(View view, BaseActivity activity, Function0 callback) {
        super(0);
        this.callbackType = 1;
        this.view = view;
        this.activity = activity;
        this.onFinished = callback;
    }

    public LoadingHideAction(BaseActivity activity, ConstraintLayout layout, Function0 callback) {
        super(0);
        this.callbackType = 0;
        this.activity = activity;
        this.view = layout;
        this.onFinished = callback;
    }

    @Override // Function0
    public final Object invoke() {
        int type = this.callbackType;
        View view = this.view;
        BaseActivity act = this.activity;
        Function0 callback = this.onFinished;
        switch (type) {
            case 0:
                act.showInterstitialAd(view, callback);
                return Unit.INSTANCE;
            default:
                if (view != null) {
                    // 8 is View.GONE, so the view also stops taking up layout space.
                    view.setVisibility(8);
                }
                AlertDialog dialog = act.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                act.setupStatusBar();
                return callback != null ? callback.invoke() : null;
        }
    }
}
