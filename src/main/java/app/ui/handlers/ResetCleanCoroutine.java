/*
 * Coroutine body that ends a junk scan on the clean screen. It cancels the activity's cleanJob if
 * there is one, clears the scanning flag, refreshes the scan state, and then asks for an
 * interstitial tagged junkScanEnd. invoke runs a fresh instance from create and returns Unit. The
 * steps change activity state and UI, so the coroutine is meant for the main thread.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import callbacks.LoadingCallbacks;

import com.tool.clean_planner.activity.CleanJunkActivity;

public final class ResetCleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanJunkActivity activity;

    public ResetCleanCoroutine(CleanJunkActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetCleanCoroutine reset = (ResetCleanCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        reset.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetCleanCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CleanJunkActivity activity = this.activity;
        Job cleanJob = activity.cleanJob;
        // Null is skipped, and cancelling a job that already finished has no effect, so running
        // this twice does not fail here.
        if (cleanJob != null) {
            cleanJob.cancel(null);
        }
        // The scan is over: Clean and back work from here on.
        activity.scanning = false;
        // The scan state is refreshed before showing ads.
        activity.refreshScanState();
        activity.showInterstitialAd(null, LoadingCallbacks.junkScanEnd);
        return Unit.INSTANCE;
    }
}
