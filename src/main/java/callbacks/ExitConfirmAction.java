package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tool.clean_planner.activity.PhotoCompressionActivity;

/**
 * Confirm of the photo screen's exit dialog: runs the base back handling, which leaves.
 */
public final class ExitConfirmAction extends Lambda implements Function0 {
    public final PhotoCompressionActivity activity;
    public final int kind;

    public ExitConfirmAction(PhotoCompressionActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PhotoCompressionActivity.callSuperHandleBack(activity);
        return Unit.INSTANCE;
    }
}
