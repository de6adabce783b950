/*
 * Forwards the end of an animation to handlePermissionStep with the position fixed at
 * construction, so the next permission step starts only after the animation stops.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tool.clean_planner.activity.LaunchScreenActivity;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final LaunchScreenActivity activity;
    public final int position;

    public AnimEndListener(LaunchScreenActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Animator also calls onAnimationEnd after cancel, so a cancelled animation advances the
        // step too.
        activity.handlePermissionStep(position);
    }
}
