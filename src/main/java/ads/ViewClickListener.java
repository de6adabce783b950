/*
 * Click listener that dismisses an AlertDialog and makes a stored view clickable again, ignoring
 * the clicked view. Mode 0 tolerates a null stored view and re-enables it before dismissing. Mode
 * 1 requires a non-null view and re-enables it after dismissing.
 */
package ads;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;



public final class ViewClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View view;
    public final int mode;

    /**
     * Passing the view first selects mode 0; passing the dialog first, with a TextView, selects
     * mode 1.
     */
    public ViewClickListener(View view, AlertDialog dialog) {
        this.mode = 0;
        this.view = view;
        this.dialog = dialog;
    }

    public ViewClickListener(AlertDialog dialog, TextView textView) {
        this.mode = 1;
        this.dialog = dialog;
        this.view = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                View view2 = this.view;
                if (view2 != null) {
                    view2.setClickable(true);
                }
                dialog.dismiss();
                return;
            default:
                AlertDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                View view3 = this.view;
                // A null view fails here, before the dialog is dismissed.
                Intrinsics.checkNotNullParameter(view3, "$view");
                dialog2.dismiss();
                view3.setClickable(true);
                return;
        }
    }
}
