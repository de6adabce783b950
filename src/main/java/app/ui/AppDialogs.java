/*
 * Builds the app's three dialogs through one helper, which inflates a layout in CustomDialogStyle,
 * lets only its own controls close it and shows it at once. The callers then find the dialog's
 * views and attach listeners. The ad-loading dialog is returned so the caller can close it later,
 * the exit dialog wires cancel and confirm, and the rating dialog shares one score holder between
 * its stars and its rate button.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.utils.cleaner.total.qwer.R;

import ads.DialogConfirmListener;
import ads.DismissClickListener;
import ads.RatingChangeListener;
import ads.ViewClickListener;
import app.ui.handlers.ActionClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** The app's own dialogs: waiting for an ad, confirming to leave a tool, and the rating prompt. */
public final class AppDialogs {

    /** Shown while an interstitial loads; closed by the ad callbacks. */
    public static AlertDialog showAdLoading(Activity activity) {
        return show(activity, R.layout.dialog_ad_loading);
    }

    /** "Leave this tool?": cancel keeps the user on the screen, confirm closes and runs onConfirm. */
    public static void showExitConfirm(Activity activity, String title, CharSequence content, Function0 onConfirm) {
        AlertDialog dialog = show(activity, R.layout.dialog_exit_confirm);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new DialogConfirmListener(dialog, onConfirm, 1));
    }

    /**
     * Rating prompt: the stars set the score, "rate" opens the store page (a 5 stops future
     * prompts), close just dismisses. anchor, the view that opened it, is disabled until the dialog
     * closes; it may be null.
     */
    public static void showRating(Activity activity, View anchor) {
        // Disabling the anchor first keeps repeated taps from opening a second rating dialog.
        if (anchor != null) {
            anchor.setClickable(false);
        }
        AlertDialog dialog = show(activity, R.layout.dialog_rating);
        // The star listener and the rate button get this same holder, so the rate button sees the
        // score the stars set; it stays 0 until a star is touched.
        Ref.IntRef score = new Ref.IntRef();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(score));
        dialog.findViewById(R.id.tv_rate).setOnClickListener(new ActionClickListener(score, activity, anchor, dialog));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new ViewClickListener(anchor, dialog));
    }

    /** A dialog in the app's style that only its own buttons close. */
    private static AlertDialog show(Activity activity, int layout) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialogStyle).setView(layout).create();
        // With both flags off, neither the back key nor a tap outside closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown here, before it is returned, so the callers' findViewById calls run
        // on a dialog whose layout is already in place.
        dialog.show();
        return dialog;
    }
}
