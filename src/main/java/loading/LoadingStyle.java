package loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The plain end of a loading overlay: the screen has nothing more to do when it closes. */
public final class LoadingStyle extends Lambda implements Function0 {
    public static final LoadingStyle DEFAULT = new LoadingStyle();

    public LoadingStyle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
