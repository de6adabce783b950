/*
 * Coroutine body that hands the large-file screen's image lookup to MediaStoreQuery.queryImages
 * with a byte floor and returns its result unchanged. It has no suspension points, so the result
 * comes back as soon as the query returns.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Lists the images among files of at least 10 MiB.
 */
public final class LargeFileSizeQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LargeFileCleanerActivity activity;

    public LargeFileSizeQuery(LargeFileCleanerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, never kept; create then builds a fresh instance from
        // the activity.
        return ((LargeFileSizeQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LargeFileSizeQuery(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // 10485760 is 10 × 1024 × 1024, the same floor the audio, video and document queries pass
        // as a string.
        return MediaStoreQuery.queryImages(activity, 10485760L);
    }
}
