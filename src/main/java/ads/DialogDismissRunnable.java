/*
 * A Runnable, posted to run later, that dismisses its dialog if it is still open.
 */
package ads;

import android.app.Dialog;

/** Closes a dialog some time after its action ran (posted on one of its views). */
public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissRunnable(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The dialog may already be closed by the time this runs, e.g. by the user; the check
        // skips a second dismiss.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
