/*
 * Click listener that dismisses an AlertDialog and then runs an optional callback. The three modes
 * differ only in what they do to the clicked view's clickable state: mode 0 sets it to true, mode
 * 1 leaves it alone, and any other mode sets it to false.
 */
package ads;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;



public final class DialogConfirmListener implements View.OnClickListener {
    public final Function0 callback;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(AlertDialog dialog, Function0 callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        // callback may be null, in which case each mode only dismisses the dialog.
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                view.setClickable(true);
                // The dialog is dismissed before the callback, so the callback runs with this
                // dialog already dismissed.
                dialog.dismiss();
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                AlertDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                Function0 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                AlertDialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // Disabling the clicked view guards against another tap on it. Nothing here
                // re-enables it.
                view.setClickable(false);
                dialog3.dismiss();
                Function0 callback3 = this.callback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }
}
