/*
 * Click listener for two kinds of dialog button, with the constructor choosing the mode. Mode 0
 * serves an AlertDialog confirm button: it disables the TextView, runs the confirm callback and
 * dismisses the dialog. Mode 1 serves a bottom sheet: it runs the open callback and then posts
 * DialogDismissRunnable for the sheet on the view after a delay.
 */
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
    /**
     * The field is typed as Function0, so the LargeFileDeleteCallback passed to the first
     * constructor must implement Function0.
     */
    public final Function0 callback;
    public final AppCompatDialog dialog;
    public final View view;
    public final int mode;

    /**
     * A TextView first gives mode 0 and a callback first gives mode 1. dialog holds either dialog
     * type and is cast back for each mode.
     */
    public DialogActionListener(TextView textView, LargeFileDeleteCallback largeFileDeleteCallback, AlertDialog dialog) {
        this.mode = 0;
        this.view = textView;
        this.callback = largeFileDeleteCallback;
        this.dialog = dialog;
    }

    public DialogActionListener(Function0 callback, View view, BottomSheetDialog dialog) {
        this.mode = 1;
        this.callback = callback;
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView textView = (TextView) this.view;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                Intrinsics.checkNotNullParameter(this.callback, "$confirm");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // Disabling the text view first keeps a second tap from running the callback again
                // before the dialog closes.
                textView.setClickable(false);
                this.callback.invoke();
                alertDialog.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                Intrinsics.checkNotNullParameter(this.callback, "$open");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                this.callback.invoke();
                // The sheet stays open for 500 ms after the callback runs. The runnable is posted
                // on the stored view, not on the clicked one.
                this.view.postDelayed(new DialogDismissRunnable(bottomSheetDialog, 6), 500L);
                return;
        }
    }
}
