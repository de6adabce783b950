/*
 * Coroutine body that shows one file's path in the clean screen's tvPath text view. invoke makes a
 * fresh copy through create, runs invokeSuspend on it and returns Unit. The text is set on the
 * view directly, so the coroutine has to run on the main thread.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.binding.CleanJunkBinding;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.model.LocalFile;

public final class PathDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanJunkActivity activity;
    /**
     * The file whose path is shown; create copies this reference into each new instance.
     */
    public final LocalFile file;

    public PathDisplayCoroutine(CleanJunkActivity activity, LocalFile file, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new instance, so one PathDisplayCoroutine can be invoked more
        // than once.
        PathDisplayCoroutine display = (PathDisplayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        display.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PathDisplayCoroutine(activity, file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
        String path = file.getPath();
        // Each call replaces the previous text, so only the latest path stays visible.
        binding.tvPath.setText(path);
        return Unit.INSTANCE;
    }
}
