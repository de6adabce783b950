package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Confirm of the large-file screen's exit dialog: runs the base back handling, which leaves.
 */
public final class ConfirmAction extends Lambda implements Function0 {
    public final LargeFileCleanerActivity activity;
    public final int kind;

    public ConfirmAction(LargeFileCleanerActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LargeFileCleanerActivity.callSuperExit(activity);
        return Unit.INSTANCE;
    }
}
