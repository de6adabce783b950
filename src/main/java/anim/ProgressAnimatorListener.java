/*
 * Listens for the end of the overlay's count animation and then hands control to onEnd.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ui.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * End of the loading overlay's 0-100 % count: the overlay is done and the next step runs (the
 * interstitial gate, then the screen's own callback), unless the screen has been closed meanwhile.
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final View layout;
    public final BaseActivity activity;
    public final Function0 onEnd;

    public ProgressAnimatorListener(View layout, BaseActivity activity, Function0 onEnd) {
        this.layout = layout;
        this.activity = activity;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BaseActivity act = this.activity;
        // Reset before the finishing check, so the flag is false whether or not onEnd runs.
        act.progressShown = false;
        // Running onEnd on a finishing or destroyed activity could start an ad or touch views that
        // are gone, so it stops here.
        if (act.isFinishing() || act.isDestroyed()) {
            return;
        }
        // onEnd may be null, in which case the animation end only resets the flag.
        if (this.onEnd != null) {
            this.onEnd.invoke();
        }
    }
}
