/*
 * Defers work from a Timer thread to the main thread, where the screens may be touched. Kind 1
 * finishes a given activity. Every other kind checks BaseApplication.returningFromSettings and
 * StackHolder.stack to find whether the top screen should show the app-open ad.
 */
package task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.base.BaseApplication;

import java.util.TimerTask;

import ads.AdManager;
import ads.StackHolder;

/**
 * Runs on a Timer thread and hands its work to the main thread. Kind 1 closes the screen given
 * as owner; kind 2 shows the app-open ad on the top screen when the app returns from the
 * background, except right after the storage settings screen (BaseApplication.returningFromSettings, used once)
 * and on the launch screen, which shows its own ad.
 */
public final class DelayedTask extends TimerTask {
    /**
     * For kind 1, the activity to close; other kinds ignore it.
     */
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Activity calls must happen on the main looper, so run only posts; nothing runs on the
        // timer thread itself.
        new Handler(Looper.getMainLooper()).post(this::runOnMain);
    }

    public final void runOnMain() {
        switch (this.kind) {
            case 1:
                // Kind 1 needs an Activity as owner; anything else throws ClassCastException.
                Activity activity = (Activity) this.owner;
                // Skips an activity that is already closing, so finish is not called twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            // Covers every kind other than 1, not only kind 2.
            default:
                if (BaseApplication.returningFromSettings) {
                    // Clearing the flag means only the first return after the settings screen is
                    // skipped.
                    BaseApplication.returningFromSettings = false;
                    return;
                }
                if (StackHolder.stack.isEmpty()) {
                    return;
                }
                // The last element of the stack is taken as the screen now in front.
                Activity top = (Activity) StackHolder.stack.lastElement();
                // A finishing or destroyed activity cannot host the ad.
                if (top instanceof LaunchScreenActivity || top.isFinishing() || top.isDestroyed()) {
                    return;
                }
                // The three callbacks are null, so nothing is told about the outcome.
                AdManager.showAppOpenAd(top, null, null, null);
                return;
        }
    }
}
