package ads;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;


import app.ui.handlers.LargeFileDeleteCallback;

public final class DialogActionListener implements View.OnClickListener {
    public final Function0 $callback;
    public final AppCompatDialog $dialog;
    public final View $view;
    public final int $mode;

    /**
     * A TextView first gives mode 0 and a callback first gives mode 1. $dialog holds either dialog
     * type and is cast back for each mode.
     */
    public DialogActionListener(TextView textView, LargeFileDeleteCallback largeFileDeleteCallback, AlertDialog i_2Var) {
        this.$mode = 0;
        this.$view = textView;
        this.$callback = largeFileDeleteCallback;
        this.$dialog = i_2Var;
    }

    public DialogActionListener(Function0 callback, View view, BottomSheetDialog h_2Var) {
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
                AlertDialog i_2Var = (AlertDialog) this.$dialog;
                Intrinsics.checkNotNullParameter(this.$callback, "$confirm");
                Intrinsics.checkNotNullParameter(i_2Var, "$dialog");
                // Disabled before the callback so a second click cannot run it again.
                textView.setClickable(false);
                this.$callback.invoke();
                i_2Var.dismiss();
                return;
            default:
                BottomSheetDialog h_2Var = (BottomSheetDialog) this.$dialog;
                Intrinsics.checkNotNullParameter(this.$callback, "$open");
                Intrinsics.checkNotNullParameter(h_2Var, "$dialog");
                this.$callback.invoke();
                // The callback runs first. The dialog is then handed to a task posted on the view
                // 500 ms later.
                this.$view.postDelayed(new DialogDismissRunnable(h_2Var, 6), 500L);
                return;
        }
    }
}
