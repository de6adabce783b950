/*
 * Coroutine body for showLoading that animates the overlay's progress figure. invoke builds a
 * fresh instance through create and runs invokeSuspend at once. The body never suspends: it only
 * configures and starts a ValueAnimator, then returns. The animator counts 0 to 100 and reports to
 * the text view through ProgressUpdateListener. ProgressAnimatorListener receives the overlay
 * root, the activity and the LoadingHideAction from showLoading.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;



import anim.ProgressAnimatorListener;
import anim.ProgressUpdateListener;







/**
 * Coroutine body launched by showLoading. It counts progress from 0 to 100 over a duration from
 * Random. The finish callback goes to the animator listener together with the overlay
 * root.
 */
public final class ProgressAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView animationView;
    public final TextView progressText;
    public final Function0 onFinished;
    public final View layout;
    public final BaseActivity activity;

    public ProgressAnimationCoroutine(ImageView animationView, TextView progressText, Function0 onFinished, View layout, BaseActivity activity, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.animationView = animationView;
        this.progressText = progressText;
        this.onFinished = onFinished;
        this.layout = layout;
        this.activity = activity;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        ProgressAnimationCoroutine coroutine = (ProgressAnimationCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressAnimationCoroutine(this.animationView, this.progressText, this.onFinished, this.layout, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // nextLong excludes its upper bound, so the duration is 2000 to 4000 ms inclusive; at a
        // linear pace, a 3000 ms run moves about one percent every 30 ms.
        animator.setDuration(Random.Default.nextLong(2000L, 4001L));
        animator.setInterpolator(new LinearInterpolator());
        
        ImageView animView = this.animationView;
        TextView text = this.progressText;
        Function0 callback = this.onFinished;
        View root = this.layout;
        BaseActivity act = this.activity;
        
        animator.addUpdateListener(new ProgressUpdateListener(2, animView, text));
        animator.addListener(new ProgressAnimatorListener(root, act, callback));
        // The animator is not stored, unlike the spinner in loadingAnimator; starting it needs a
        // Looper thread, which the main dispatcher used by showLoading provides.
        animator.start();
        
        return Unit.INSTANCE;
    }
}
