/*
 * Application-wide lifecycle listener that keeps a static foreground flag in BaseApplication and
 * notices returns to the app after a pause. Resume sets BaseApplication.activityState to 1, and
 * pause sets it to 2. Start and stop keep a running count of started activities. A start that
 * lifts the count to 1 more than five seconds after the last pause schedules DelayedTask kind 2 on
 * the application 300 ms later. The remaining callbacks only enforce non-null arguments.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tool.clean_planner.base.BaseApplication;


import java.util.Timer;

import task.DelayedTask;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Android starts the next activity before stopping the previous one, so a switch inside the
     * app raises this to 2 in onActivityStarted and never meets the started == 1 check.
     */
    public int startedCount;
    public final BaseApplication application;

    public ActivityLifecycleTracker(BaseApplication application) {
        this.application = application;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApplication.activityState = 2;
        BaseApplication app = this.application;
        // The pause time is kept in pausedAt, which onActivityStarted compares against.
        app.pausedAt = System.currentTimeMillis();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BaseApplication.activityState = 1;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int started = this.startedCount + 1;
        this.startedCount = started;
        long currentMillis = System.currentTimeMillis();
        BaseApplication app = this.application;
        app.startedAt = currentMillis;
        
        // Example: pausedAt 10000 and a start at 16000 give 6000 > 5000, so the task is scheduled;
        // a start at 14000 gives 4000 and nothing is scheduled.
        boolean shouldShowAd = started == 1 && app.startedAt - app.pausedAt > 5000;
        if (shouldShowAd) {
            // java.util.Timer runs the task on its own background thread, not on the main thread.
            Timer timer = new Timer();
            timer.schedule(new DelayedTask(app, 2), 300L);
        }
        // startedAt is cleared once the check is done, so it holds a time only during this call.
        app.startedAt = 0L;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.startedCount--;
    }
}
