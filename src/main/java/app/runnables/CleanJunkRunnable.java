/*
 * When run, opens the junk cleaner's result screen with the clean_junk title and the activity's
 * totalSize as the cleaned amount.
 */
package app.runnables;

import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.activity.CleanResultActivity;
import com.utils.cleaner.total.qwer.R;

/**
 * Ends the junk cleaner: the result screen gets the tool's title and the cleaned size (the junk
 * total, 0 when nothing was found), opens, and the junk screen closes.
 */
public final class CleanJunkRunnable implements Runnable {
    public final CleanJunkActivity activity;
    public final int kind;

    public CleanJunkRunnable(CleanJunkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // totalSize is read when the runnable runs, not when it is built, so any later change to
        // it is included.
        CleanResultActivity.open(activity, R.string.clean_junk, activity.totalSize);
    }
}
