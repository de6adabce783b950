package ads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.app.i_2;

import app.ui.handlers.LargeFileDeleteCallback;
import uc.a_2;
import o7.h_2;
import hb.c_2;

public final class DialogActionListener implements View.OnClickListener {
    public final a_2 $callback;
    public final j0_2 $dialog;
    public final View $view;
    public final int $mode;

    /**
     * A TextView first gives mode 0 and a callback first gives mode 1. $dialog holds either dialog
     * type and is cast back for each mode.
     */
    public DialogActionListener(TextView textView, LargeFileDeleteCallback largeFileDeleteCallback, i_2 i_2Var) {
        this.$mode = 0;
        this.$view = textView;
        this.$callback = largeFileDeleteCallback;
        this.$dialog = i_2Var;
    }

    public DialogActionListener(a_2 callback, View view, h_2 h_2Var) {
        this.$mode = 1;
        this.$callback = callback;
        this.$view = view;
        this.$dialog = h_2Var;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$mode) {
            case 0:
                TextView textView = (TextView) this.$view;
                i_2 i_2Var = (i_2) this.$dialog;
                c_2.o(this.$callback, "$confirm");
                c_2.o(i_2Var, "$dialog");
                // Disabled before the callback so a second click cannot run it again.
                textView.setClickable(false);
                this.$callback.invoke();
                i_2Var.dismiss();
                return;
            default:
                h_2 h_2Var = (h_2) this.$dialog;
                c_2.o(this.$callback, "$open");
                c_2.o(h_2Var, "$dialog");
                this.$callback.invoke();
                // The callback runs first. The dialog is then handed to a task posted on the view
                // 500 ms later.
                this.$view.postDelayed(new x9.c_2(h_2Var, 6), 500L);
                return;
        }
    }
}
