/*
 * A no-argument action whose kind picks one of two jobs for the app process screen: leaving
 * through the base back handling, or replaying the RAM bar's fill as an animation.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import com.tool.clean_planner.activity.AppProcessActivity;

import app.binding.AppProcessBinding;

/**
 * Actions of the app process screen: 0 confirms the exit dialog and leaves through the base back
 * handling; 1 runs when the loading overlay ends and fills the RAM bar from 0 to its value.
 */
public final class AppProcessProgressAnimator extends Lambda implements Function0 {
    public final AppProcessActivity activity;
    public final int kind;

    public AppProcessProgressAnimator(AppProcessActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppProcessActivity.callSuperBackPress(this.activity);
                break;
            default:
                ProgressBar bar = ((AppProcessBinding) this.activity.getBinding()).pbRamUsed;
                // The bar already holds its final value, so the animator reads it first and then
                // runs from 0 back up to it; for example, progress 62 rises from 0 to 62 over 700
                // ms.
                ObjectAnimator animator = ObjectAnimator.ofInt(bar, "progress", 0, bar.getProgress());
                animator.setDuration(700L);
                animator.start();
                break;
        }
        return Unit.INSTANCE;
    }
}
