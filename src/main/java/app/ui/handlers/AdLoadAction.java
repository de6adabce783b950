/*
 * Defers a launch-screen step as a no-argument Kotlin function. invoke always runs performAction
 * and returns Unit, and performAction picks the step from kind. Kinds 0 and 1 hand a
 * LaunchRunnable of kind 1 or 2 to the UI thread, kind 2 calls onPermissionGranted, and every
 * other kind calls postDelayedRunnable. LaunchRunnable kind 1 builds one of these with kind 1 as
 * its failure path, so an ad failure ends in LaunchRunnable kind 2.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tool.clean_planner.activity.LaunchScreenActivity;

public final class AdLoadAction extends Lambda implements Function0 {
    /**
     * Selects the step in performAction; every value above 2 behaves the same.
     */
    public final int kind;
    public final LaunchScreenActivity activity;

    public AdLoadAction(LaunchScreenActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Every branch does the same thing, so the result is Unit whatever kind holds.
        switch (kind) {
            case 0:
                performAction();
                return result;
            case 1:
                performAction();
                return result;
            case 2:
                performAction();
                return result;
            case 3:
                performAction();
                return result;
            case 4:
                performAction();
                return result;
            case 5:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    public final void performAction() {
        int kind = this.kind;
        LaunchScreenActivity activity = this.activity;
        switch (kind) {
            case 0:
                // runOnUiThread runs the runnable at once if already on the UI thread, otherwise
                // it posts it to the UI thread's queue.
                activity.runOnUiThread(new LaunchRunnable(activity, 1));
                break;
            case 1:
                activity.runOnUiThread(new LaunchRunnable(activity, 2));
                break;
            case 2:
                activity.onPermissionGranted();
                break;
            case 3:
                LaunchScreenActivity.postDelayedRunnable(activity);
                break;
            case 4:
                LaunchScreenActivity.postDelayedRunnable(activity);
                break;
            case 5:
                LaunchScreenActivity.postDelayedRunnable(activity);
                break;
            default:
                LaunchScreenActivity.postDelayedRunnable(activity);
                break;
        }
    }
}
