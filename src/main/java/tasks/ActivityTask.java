/*
 * Finishes the cleaner flow by handing its title and selected total to the result screen, as a
 * Runnable that can be posted.
 */
package tasks;

import com.tool.clean_planner.activity.CleanResultActivity;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import com.utils.cleaner.total.qwer.R;

/**
 * Ends the WhatsApp cleaner: the result screen gets the tool's title and the cleaned size (the
 * selected total), opens, and the cleaner closes. kind is not read.
 */
public final class ActivityTask implements Runnable {
    /**
     * Its totalSize is read when run executes, not when the task is built.
     */
    public final WhatsappCleanerActivity activity;
    /**
     * Not read by run.
     */
    public final int kind;

    public ActivityTask(WhatsappCleanerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Closing the cleaner is left to CleanResultActivity.open; this task makes no other call.
        CleanResultActivity.open(activity, R.string.whatsapp_cleaner, activity.totalSize);
    }
}
