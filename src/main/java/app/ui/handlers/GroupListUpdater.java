/*
 * Pushes new group and child lists into WhatsappCleanerActivity's GroupedAdapter from a coroutine.
 * The lists are captured at construction and carried into the instance made by create.
 * invokeSuspend then assigns them, asks the adapter to refresh its items and signals a change over
 * the group range, all without suspending.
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

import app.ui.list.GroupedAdapter;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;

import java.util.ArrayList;
import java.util.List;

public final class GroupListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to the adapter by reference, so later changes the caller makes to this list show
     * through the adapter.
     */
    public final List groupList;
    public final WhatsappCleanerActivity activity;
    public final ArrayList childList;

    public GroupListUpdater(WhatsappCleanerActivity activity, List groupList, ArrayList childList, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupListUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupListUpdater(activity, groupList, childList, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GroupedAdapter adapter = activity.adapter;
        // A null adapter means the activity's late-initialized property is not yet set; the Kotlin
        // helper throws, and the throw null after it is never reached.
        if (adapter != null) {
            List groupList = this.groupList;
            Intrinsics.checkNotNullParameter(groupList, "groupList");
            ArrayList childList = this.childList;
            Intrinsics.checkNotNullParameter(childList, "childList");
            // Both lists are assigned before refreshItems, so the refresh sees the new pair
            // together.
            adapter.groupList = groupList;
            adapter.childList = childList;
            adapter.refreshItems();
            // The change range starts at 0 and covers groupList.size() positions; for example, 3
            // groups signal positions 0 to 2, and an empty list signals nothing.
            adapter.notifyItemRangeChanged(0, groupList.size());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
