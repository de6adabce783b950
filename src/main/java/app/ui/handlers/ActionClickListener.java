/*
 * One click listener class serves three actions, and the kind field chooses which one runs. Kinds
 * 0 and 1 are the time and size choices in a sort popup on the photo compression screen. Any other
 * kind, which the four-argument constructor sets to 2, is the rate button of a rating dialog. The
 * four payload fields are shared slots whose types depend on the kind, and onClick casts them back
 * to match.
 */
package app.ui.handlers;

import kotlin.Lazy;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.clean_planner.activity.PhotoCompressionActivity;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;
import com.utils.cleaner.total.qwer.R;

import ads.Prefs;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because it holds the activity for kinds 0 and 1 and a View for
     * kind 2, and both Activity and View implement that interface.
     */
    public final KeyEvent.Callback payload1;
    public final Object payload3;
    public final int kind;
    public final Object payload0;
    public final Object payload2;

    /**
     * The kind passed here should be 0 or 1, because the default branch casts these slots to
     * IntRef, View, Context and AlertDialog, and those casts fail with ClassCastException on these
     * arguments.
     */
    public ActionClickListener(TextView timeOption, PhotoCompressionActivity activity, TextView sizeOption, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.payload1 = activity;
        this.payload2 = sizeOption;
        this.payload3 = popupWindow;
        this.payload0 = timeOption;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object payload3 = this.payload3;
        Object payload2 = this.payload2;
        KeyEvent.Callback payload1 = this.payload1;
        Object payload0 = this.payload0;


        switch (i) {
            case 0:
                TextView timeOption = (TextView) payload0;
                PhotoCompressionActivity activity = (PhotoCompressionActivity) payload1;
                TextView sizeOption = (TextView) payload2;
                PopupWindow popupWindow = (PopupWindow) payload3;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The chosen option turns primary-colored and the other turns white, so only one
                // option looks selected at a time.
                timeOption.setTextColor(activity.getColor(R.color.colorPrimary));
                sizeOption.setTextColor(activity.getColor(R.color.white));
                PhotoCompressionViewModel viewModel = activity.viewModel;
                // viewModel is a late-set property, so clicking before it is assigned throws
                // instead of reaching setSortMode.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }
                // Sort mode 0 goes with the time option and mode 1 goes with the size option, so
                // the mode number and the highlighted label stay in step.
                viewModel.setSortMode(0);
                // The popup closes only after the sort mode is set.
                popupWindow.dismiss();
                return;
            case 1:
                TextView timeOption2 = (TextView) payload0;
                PhotoCompressionActivity activity2 = (PhotoCompressionActivity) payload1;
                TextView sizeOption2 = (TextView) payload2;
                PopupWindow popupWindow2 = (PopupWindow) payload3;

                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                timeOption2.setTextColor(activity2.getColor(R.color.white));
                sizeOption2.setTextColor(activity2.getColor(R.color.colorPrimary));
                PhotoCompressionViewModel viewModel2 = activity2.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel2 = null;
                }
                viewModel2.setSortMode(1);
                popupWindow2.dismiss();
                return;
            default:
                kotlin.jvm.internal.Ref.IntRef score = (kotlin.jvm.internal.Ref.IntRef) payload0;
                Context context = (Context) payload2;
                View anchor = (View) payload1;
                AlertDialog dialog = (AlertDialog) payload3;

                Intrinsics.checkNotNullParameter(score, "$score");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The IntRef is read at click time, so the rating the dialog last stored in it
                // counts, not the rating at construction.
                int rating = score.element;
                // Only a rating of exactly 5 is saved under "score". The store page below opens
                // for every rating.
                if (rating == 5) {
                    Lazy storage = Prefs.lazyPrefs;
                    Prefs.put(rating, "score");
                }
                // The details URL is built from the running package name, so it points at
                // whichever app id is installed.
                String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                // The anchor is optional. When one is given, it becomes clickable again as the
                // dialog closes.
                if (anchor != null) {
                    anchor.setClickable(true);
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * Fixes the kind at 2 so onClick takes the rating branch. The score, anchor, context and
     * dialog fill the same slots that the sort popup uses for its views.
     */
    public ActionClickListener(kotlin.jvm.internal.Ref.IntRef score, Context context, View anchor, AlertDialog dialog) {
        this.kind = 2;
        this.payload0 = score;
        this.payload2 = context;
        this.payload1 = anchor;
        this.payload3 = dialog;
    }
}
