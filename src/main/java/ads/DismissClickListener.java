/*
 * Click listener that closes one AlertDialog. The clicked view is ignored, and the dialog is the
 * only state used.
 */
package ads;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;



/**
 * Every mode does the same thing: the click only dismisses the dialog. mode does not change the
 * behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * The dialog is checked for null only when a click arrives, so a null dialog fails with
     * Kotlin's null-check exception at that point, not at construction.
     */
    public final AlertDialog dialog;
    /**
     * Any int is accepted; values other than 0 and 1 fall to the default branch.
     */
    public final int mode;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                AlertDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            default:
                AlertDialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
        }
    }
}
