package ads;

import android.view.View;

import androidx.appcompat.app.i_2;

import hb.c_2;

/**
 * Every mode does the same thing: the click only dismisses the dialog. $mode does not change the
 * behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final i_2 $dialog;
    public final int $mode;

    public DismissClickListener(i_2 i_2Var, int i) {
        this.$mode = i;
        this.$dialog = i_2Var;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$mode) {
            case 0:
                i_2 dialog = this.$dialog;
                c_2.o(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                i_2 dialog2 = this.$dialog;
                c_2.o(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            default:
                i_2 dialog3 = this.$dialog;
                c_2.o(dialog3, "$dialog");
                dialog3.dismiss();
                return;
        }
    }
}
