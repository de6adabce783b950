package ads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.i_2;

import hb.c_2;

public final class ViewClickListener implements View.OnClickListener {
    public final i_2 $dialog;
    public final View $view;
    public final int $mode;

    /**
     * The argument order picks the mode: (View, dialog) gives mode 0 and (dialog, TextView) gives
     * mode 1.
     */
    public ViewClickListener(View view, i_2 i_2Var) {
        this.$mode = 0;
        this.$view = view;
        this.$dialog = i_2Var;
    }

    public ViewClickListener(i_2 i_2Var, TextView textView) {
        this.$mode = 1;
        this.$dialog = i_2Var;
        this.$view = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$mode) {
            case 0:
                i_2 dialog = this.$dialog;
                c_2.o(dialog, "$dialog");
                View view2 = this.$view;
                // In mode 0 the view may be null. Mode 1 requires it.
                if (view2 != null) {
                    view2.setClickable(true);
                }
                dialog.dismiss();
                return;
            default:
                i_2 dialog2 = this.$dialog;
                c_2.o(dialog2, "$dialog");
                View view3 = this.$view;
                c_2.o(view3, "$view");
                dialog2.dismiss();
                // Mode 1 re-enables the view after dismissing. Mode 0 does it before.
                view3.setClickable(true);
                return;
        }
    }
}
