package ads;

import android.view.View;

import androidx.appcompat.app.i_2;

import uc.a_2;
import hb.c_2;

/**
 * Dismisses the dialog, then runs the optional callback. Mode 0 makes the clicked view clickable,
 * mode 1 leaves it as is, and any other mode makes it unclickable.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final a_2 $callback;
    public final i_2 $dialog;
    public final int $mode;

    public DialogConfirmListener(i_2 i_2Var, a_2 callback, int i) {
        this.$mode = i;
        this.$dialog = i_2Var;
        this.$callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$mode) {
            case 0:
                i_2 dialog = this.$dialog;
                c_2.o(dialog, "$dialog");
                // The view passed to onClick is changed, not a stored one.
                view.setClickable(true);
                dialog.dismiss();
                a_2 callback = this.$callback;
                // A null callback is allowed, and the dialog is still dismissed.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                i_2 dialog2 = this.$dialog;
                c_2.o(dialog2, "$dialog");
                dialog2.dismiss();
                a_2 callback2 = this.$callback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                i_2 dialog3 = this.$dialog;
                c_2.o(dialog3, "$dialog");
                view.setClickable(false);
                dialog3.dismiss();
                a_2 callback3 = this.$callback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }
}
