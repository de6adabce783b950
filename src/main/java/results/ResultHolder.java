/*
 * Provides the step run after the config reply as a stateless no-op function.
 */
package results;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "updateAds" step run after the config reply (ads.RequestCallback type 1). Nothing is left to
 * do then: the stored config keys are read when the ads are set up (LaunchRunnable kind 1) and at
 * each show.
 */
public final class ResultHolder extends Lambda<Unit> implements Function0<Unit> {
    /**
     * One shared instance is enough, since it holds no state.
     */
    public static final ResultHolder instance = new ResultHolder();

    public ResultHolder() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        // Returns Unit without doing anything; the stored config is read at the points named
        // above.
        return Unit.INSTANCE;
    }
}
