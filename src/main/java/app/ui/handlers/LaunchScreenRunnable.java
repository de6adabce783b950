/*
 * Deferred task for LaunchScreenActivity that carries a position. Mode 0 hands the position to
 * handlePermissionStep, and any other mode passes it to the static animateProgressAndNavigate.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.tool.clean_planner.activity.LaunchScreenActivity;

public final class LaunchScreenRunnable implements Runnable {
    public final int mode;
    public final LaunchScreenActivity activity;
    /**
     * Passed through unchanged to whichever activity method the mode selects.
     */
    public final int position;


    public LaunchScreenRunnable(LaunchScreenActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The Kotlin check throws if activity is null; the constructor itself checks
                // nothing.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handlePermissionStep(position);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LaunchScreenActivity.animateProgressAndNavigate(activity, position);
        }
    }
}
