package callback;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.utils.cleaner.total.qwer.R;

import app.ui.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the interstitial shown after the loading overlay. Kind 1 (ad closed): restore the
 * status bar, close the ad-loading dialog and run the next step (payload). Kind 2 (ad shown): close
 * the dialog, hide the overlay (payload) and darken the status bar under the ad.
 */
public final class AdCallback extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity activity;
    public final Object payload;

    public AdCallback(int kind, BaseActivity activity, Object payload) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        BaseActivity act = this.activity;
        AlertDialog dialog = act.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (this.kind) {
            case 1:
                act.setupStatusBar();
                Function0 onFinished = (Function0) this.payload;
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return Unit.INSTANCE;
            default:
                View overlay = (View) this.payload;
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Window window = act.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(act.getColor(R.color.black));
                return Unit.INSTANCE;
        }
    }
}
