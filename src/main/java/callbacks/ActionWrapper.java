package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped optional action; used where an ad load fails or is refused and the caller's close
 * or error callback must still run. Every mode behaves the same.
 */
public final class ActionWrapper extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;
    public final int mode;

    public ActionWrapper(Function0 action, int mode) {
        super(0);
        this.action = action;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        Function0 fn = this.action;
        if (fn != null) {
            fn.invoke();
        }
        return Unit.INSTANCE;
    }
}
