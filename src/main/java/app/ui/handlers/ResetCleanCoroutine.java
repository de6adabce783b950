package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.tool.clean_planner.activity.CleanJunkActivity;

public final class ResetCleanCoroutine extends SuspendLambda implements Function2 {
    public final CleanJunkActivity activity;

    public ResetCleanCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ResetCleanCoroutine reset = (ResetCleanCoroutine) create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        reset.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ResetCleanCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CleanJunkActivity activity = this.activity;
        // A null job skips the handoff and goes straight to refreshing.
        dd.n1_2 cleanJob = activity.cleanJob;
        if (cleanJob != null) {
            d6.e0_2.i(cleanJob);
        }
        // The scan state is refreshed before navigating away.
        activity.refreshScanState();
        activity.navigateNext(null, e9.b_2.g);
        return Unit.INSTANCE;
    }
}
