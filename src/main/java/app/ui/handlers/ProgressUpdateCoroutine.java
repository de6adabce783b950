/*
 * Coroutine body that sets the launch screen's pbLoad progress bar to a value fixed at
 * construction. invoke runs a fresh instance made by create and returns Unit. The view is changed
 * directly, so this must run on the main thread.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.binding.LaunchScreenBinding;
import com.tool.clean_planner.activity.LaunchScreenActivity;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchScreenActivity activity;
    /**
     * Passed unchanged to ProgressBar.setProgress, which clamps it to the bar's range; 120 on a
     * bar with max 100 shows 100.
     */
    public final int progress;

    public ProgressUpdateCoroutine(LaunchScreenActivity activity, int progress, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The instance from create carries the same activity and progress, so repeat invokes set
        // the same value.
        ProgressUpdateCoroutine update = (ProgressUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        update.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdateCoroutine(activity, progress, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((LaunchScreenBinding) activity.getBinding()).pbLoad.setProgress(progress);
        return Unit.INSTANCE;
    }
}
