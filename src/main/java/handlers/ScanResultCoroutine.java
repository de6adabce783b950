/*
 * Shows the paths of one scan result one at a time, as a hand-written state machine for a
 * suspending lambda. invoke builds a fresh copy through create, binds it to the caller's scope and
 * runs invokeSuspend until the first suspension. Each pass of the loop launches a display child
 * for one path and then suspends for 30 ms. label and index live in fields, so a resume continues
 * with the next path instead of starting over. Because each display job is a child of the same
 * scope, cancelling the scope stops the loop and any display jobs still pending.
 */
package handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import app.ui.handlers.PathDisplayCoroutine;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.model.LocalFile;

import java.util.List;

/**
 * Shows the paths of one scan result on the path line, one after another (PathDisplayCoroutine on
 * the main thread, then a short pause). Its job is cancelled when the next result or the end of the
 * scan comes; the path updates it launched go with it.
 */
public final class ScanResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scan result's entries; each is cast to LocalFile when shown, so any other element type
     * fails with ClassCastException.
     */
    public final List list;
    public final CleanJunkActivity activity;
    /**
     * Set only by create; the instance made by the constructor alone has no scope and is never
     * run.
     */
    public CoroutineScope scope;
    /**
     * 0 before the first run, 1 while suspended in delay; any other value is rejected on resume.
     */
    public int label;
    /**
     * Position of the path being shown, kept across suspensions so a resume picks up where the
     * pause began.
     */
    public int index;

    public ScanResultCoroutine(List list, CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.list = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Goes through create so that every invocation gets its own label and index starting at 0.
        return ((ScanResultCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScanResultCoroutine coroutine = new ScanResultCoroutine(list, activity, completion);
        coroutine.scope = (CoroutineScope) value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // On first entry the result can only hold a failure if the start itself failed;
                // throwOnFailure rethrows it.
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                // Back from the pause after the path at index.
                ResultKt.throwOnFailure(result);
                // The increment at the loop's end was skipped when delay suspended, so it is made
                // here before the loop goes on.
                index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (index < list.size()) {
            // Launched into scope rather than awaited, so the next pause starts at once. Example:
            // three paths give launches at about 0, 30 and 60 ms, and the method returns after the
            // third pause, near 90 ms.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PathDisplayCoroutine(activity, (LocalFile) list.get(index), null));
            // Must be set before delay is called, so that the resume lands in case 1.
            label = 1;
            // delay normally suspends; if it returns without suspending, the loop carries on
            // inline and index is advanced below.
            if (DelayKt.delay(30L, this) == suspended) {
                return suspended;
            }
            index++;
        }
        // Reached at once for an empty list, so no display job is launched.
        return Unit.INSTANCE;
    }
}
