/*
 * Runs one clean-screen step as a no-argument Kotlin function, and invoke always delegates to
 * performAction and returns Unit. Both clean-start kinds post a CleanJunkRunnable of kind 3
 * through the tvPath view with a 300 ms delay, so it runs later on the UI thread.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.Window;
import android.view.WindowManager;

import app.binding.CleanJunkBinding;
import app.runnables.CleanJunkRunnable;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.utils.cleaner.total.qwer.R;

/**
 * Kinds 0 and 1 start the delayed clean step, kind 1 after recoloring the status bar; any other
 * kind runs callSuperBackPress.
 */
public final class CleanJunkAction extends Lambda implements Function0 {
    /**
     * Chooses the branch in performAction; 0 and 1 differ only in the status bar change.
     */
    public final int kind;
    public final CleanJunkActivity activity;

    public CleanJunkAction(CleanJunkActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                performAction();
                return result;
            case 1:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    public final void performAction() {
        int kind = this.kind;
        CleanJunkActivity activity = this.activity;
        switch (kind) {
            case 0: {
                CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
                CleanJunkRunnable postAction = new CleanJunkRunnable(activity, 3);
                // 300L is in milliseconds; posting through the view ties the delayed step to the
                // UI thread.
                binding.tvPath.postDelayed(postAction, 300L);
                break;
            }
            case 1: {
                int color = activity.getColor(R.color.color_ff8156);
                Window window = activity.getWindow();
                // Draw the system bar background and clear the light status bar flag
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // The AND with the inverted mask keeps every other visibility bit as it was, so
                // only that one flag changes.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~0x2000);
                CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
                CleanJunkRunnable postAction = new CleanJunkRunnable(activity, 3);
                binding.tvPath.postDelayed(postAction, 300L);
                break;
            }
            default:
                // Any kind other than 0 or 1 ends here, negative values included.
                CleanJunkActivity.callSuperBackPress(activity);
                break;
        }
    }
}
