/*
 * Starts two loaders for AppProcessActivity as sibling coroutines. create stores the scope it is
 * handed, and invokeSuspend launches InstalledAppsLoader and MemoryUsageLoader into it, each with
 * default start and no extra context, then returns. Both loaders get a null completion because
 * launch supplies its own.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.tool.clean_planner.activity.AppProcessActivity;

public final class AppProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on instances built by the constructor alone; only an instance made by create has
     * it set, and invoke always goes through create.
     */
    public Object scope;

    public final AppProcessActivity activity;

    /**
     * super(2, completion) marks this lambda as taking two arguments, scope and continuation,
     * which matches Function2.
     */
    public AppProcessCoroutine(AppProcessActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, so concurrent invocations never share
        // the scope field, then runs the body with Unit as the resumed value.
        return ((AppProcessCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope is kept in this.scope so invokeSuspend can give it to both loaders; the other coroutine classes
        // here drop it.
        AppProcessCoroutine coroutine = new AppProcessCoroutine(activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; on a normal first run the result
        // is Unit and passes through.
        ResultKt.throwOnFailure(result);
        // Both loaders receive the same scope from this.scope.
        CoroutineScope scope = (CoroutineScope) this.scope;
        // launch does not wait, so each loader is only scheduled and this body moves straight on;
        // the two may run concurrently and may finish in either order.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstalledAppsLoader(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryUsageLoader(activity, null));
        // No step here yields the suspended marker, so the body completes in a single pass.
        return Unit.INSTANCE;
    }
}
