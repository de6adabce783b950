/*
 * Click handler for CleanJunkActivity. Mode 0 runs the activity's back handling, and any other
 * mode starts a clean. A clean click does nothing while scanning is true. With totalSize zero or
 * less it only shows the guide; otherwise it launches ScanFilesCoroutine on the IO dispatcher,
 * shows the guide and records the time.
 */
package app.ui.handlers;

import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import com.tool.clean_planner.activity.CleanJunkActivity;
import ads.Prefs;

public final class CleanJunkClickListener implements View.OnClickListener {
    final public int mode;
    public final CleanJunkActivity activity;


    public CleanJunkClickListener(CleanJunkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBackPress();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clicks during a scan are dropped entirely, and no guide is shown.
                if (!activity.scanning) {
                    if (activity.totalSize <= 0L) {
                        activity.showCleanGuide();
                    } else {
                        // cleanStarted is set before ScanFilesCoroutine is launched.
                        activity.cleanStarted = true;
                        // The job belongs to the activity's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed. launch returns at once, so the guide
                        // appears while the work is still running.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanFilesCoroutine(activity, null));
                        activity.showCleanGuide();
                        Lazy prefs = Prefs.lazyPrefs;
                        // The epoch-millisecond timestamp is stored right after the launch, before
                        // the background work has finished.
                        Prefs.put(System.currentTimeMillis(),"last_clean_time");
                    }
                }
        }
    }


}
