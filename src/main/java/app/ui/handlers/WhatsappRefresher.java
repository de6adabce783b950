/*
 * Zero-argument lambda for WhatsappCleanerActivity whose action is picked by the mode fixed at
 * construction. invoke always runs update and returns Unit, so callers expecting Function0 get a
 * value.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.binding.WhatsappCleanerBinding;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import tasks.ActivityTask;

public final class WhatsappRefresher extends Lambda implements Function0 {
    public final int mode;
    public final WhatsappCleanerActivity activity;

    @Override
    public final Object invoke() {
        // Every branch calls the same update, which switches on mode itself, so this outer switch
        // adds no behaviour.
        switch (mode) {
            case 0:
                update();
                break;
            case 1:
                update();
                break;
            default:
                update();
                break;
        }
        return Unit.INSTANCE;
    }

    public final void update() {
        switch (mode) {
            // Modes 0 and 1 do the same thing: they post ActivityTask mode 5 on rootView after
            // 300 ms.
            case 0:
                WhatsappCleanerBinding binding = (WhatsappCleanerBinding) activity.getBinding();
                Runnable runnable = new ActivityTask(activity, 5);
                // postDelayed queues the task on the view's UI thread instead of running it
                // inline, so update returns before the task runs.
                binding.rootView.postDelayed(runnable, 300L);
                return;
            case 1:
                binding = (WhatsappCleanerBinding) activity.getBinding();
                // A new ActivityTask is built on each call, so repeated calls queue separate
                // tasks.
                runnable = new ActivityTask(activity, 5);
                binding.rootView.postDelayed(runnable, 300L);
                return;
            default:
                // Any other mode calls the activity's runDefaultBackPress.
                WhatsappCleanerActivity.runDefaultBackPress(activity);
        }
    }

    public WhatsappRefresher(WhatsappCleanerActivity activity, int mode) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
