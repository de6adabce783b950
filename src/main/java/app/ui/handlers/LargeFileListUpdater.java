/*
 * A coroutine block, run on the main thread after the large-file scan, that moves the group and
 * child lists into the adapter and resets the selection. create copies the captured activity and
 * lists into a fresh instance for each start. invoke builds that instance and runs it at once, so
 * all the work happens in invokeSuspend with no suspension point.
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

import com.tool.clean_planner.activity.LargeFileCleanerActivity;
import com.tool.clean_planner.model.LocalFile;

import app.ui.list.LargeFileCleanerAdapter;

import java.util.List;

/**
 * Runs on the main thread after the scan: hands the four group rows and their file lists to the
 * adapter, starts with nothing selected and redraws the list and the delete button.
 */
public final class LargeFileListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LargeFileCleanerActivity activity;
    public final List groups;
    public final List children;

    public LargeFileListUpdater(LargeFileCleanerActivity activity, List groups, List children, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LargeFileListUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LargeFileListUpdater(activity, groups, children, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list is touched.
        ResultKt.throwOnFailure(result);
        LargeFileCleanerAdapter adapter = activity.fileAdapter;
        if (adapter == null) {
            // If the screen's adapter was never set, this throws
            // UninitializedPropertyAccessException and the lists are not applied.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.groups = groups;
        adapter.children = children;
        // totalLength is the byte total of every listed file: the selection equals it when all are ticked.
        long total = 0;
        // Only the group rows are summed, and the child lists add nothing to totalLength; for
        // example, groups of 300, 0, 120 and 80 bytes give 500.
        for (Object group : groups) {
            total += ((LocalFile) group).getLength();
        }
        adapter.totalLength = total;
        // Nothing is ticked at first; updateSelection(true) clears every row and zeroes selectedLength and
        // selectedBytes, then draws the label and the delete button.
        activity.allSelected = false;
        activity.updateSelection(true);
        return Unit.INSTANCE;
    }
}
