/*
 * Hands a prepared list to UninstallAppsActivity's BaseListAdapter from a coroutine. The list is
 * captured at construction, carried into the instance made by create, and passed to setItems in
 * invokeSuspend. The body returns Unit without suspending.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.tool.clean_planner.activity.UninstallAppsActivity;
import app.ui.BaseListAdapter;

import java.util.List;

public final class UninstallListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to the adapter by reference exactly as given; create does not copy it.
     */
    public final List items;
    public final UninstallAppsActivity activity;

    public UninstallListUpdater(UninstallAppsActivity activity, List items, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UninstallListUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UninstallListUpdater(activity, items, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(result);
        BaseListAdapter adapter = activity.adapter;
        // The adapter is a late-initialized property. While it is null, the Kotlin helper throws
        // instead of calling setItems, and throw null is never reached.
        if (adapter != null) {
            adapter.setItems(items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
