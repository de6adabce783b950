/*
 * Called with no arguments once the app-open ad has loaded, it passes 0 to the stored function,
 * which for ShowAdAction selects the app-open ad.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The load callback of the launch screen's app-open ad: once it has loaded, the action shows it
 * (ShowAdAction.invoke(0)).
 */
public final class ShowAdCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 action;
    public final int kind;

    public ShowAdCallback(Function1 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // The 0 is boxed to an Integer, which ShowAdAction reads back through Number.intValue.
        action.invoke(0);
        return Unit.INSTANCE;
    }
}
