/*
 * Zero-argument Kotlin function object that BaseActivity.handleBackPress passes to
 * AdManager.showInterstitialAd as three callbacks, told apart by callbackType. Kind 0, kind 2 and
 * any other value run dismissDialog. That method restores the primary status bar, schedules the
 * activity's delayed task and dismisses the activity's current dialog. Kind 1 paints the status
 * bar black and clears its light-icon flag. Only the activity is stored, so currentDialog is read
 * when the callback runs, not when it is built.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.utils.cleaner.total.qwer.R;




public final class ActivityDialogAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: only 1 has its own path, and every other value takes the
     * dismiss path.
     */
    public final int callbackType;
    public final BaseActivity activity;

    public ActivityDialogAction(BaseActivity activity, int type) {
        super(0);
        this.callbackType = type;
        this.activity = activity;
    }

    /**
     * Both branches do the same thing. Returns null when no dialog is held, otherwise the shared
     * Unit instance.
     */
    public final Unit dismissDialog() {
        Unit result = Unit.INSTANCE;
        int type = this.callbackType;
        BaseActivity act = this.activity;
        switch (type) {
            case 0:
                act.setupStatusBar();
                act.scheduleDialogDismiss();
                AlertDialog dialog = act.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    result = null;
                }
                break;
            default:
                act.setupStatusBar();
                act.scheduleDialogDismiss();
                AlertDialog dialog2 = act.currentDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    result = null;
                }
                break;
        }
        return result;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.callbackType) {
            case 0:
                return dismissDialog();
            case 1:
                BaseActivity act = this.activity;
                int color = act.getColor(R.color.black);
                Window window = act.getWindow();
                // This flag matters; setStatusBarColor has no
                // visible effect without it.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                View decorView = window.getDecorView();
                // -8193 equals ~8192, so the AND clears only bit 0x2000
                // (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) and leaves every other visibility flag as
                // it was.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
                return Unit.INSTANCE;
            default:
                return dismissDialog();
        }
    }
}
