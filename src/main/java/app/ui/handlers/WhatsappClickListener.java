/*
 * Click handler for WhatsappCleanerActivity. Mode 0 starts a clean and any other mode runs the
 * activity's back handling. With totalSize zero or less the clean only prompts. Otherwise it marks
 * cleanStarted, launches WhatsappMediaScanner on the IO dispatcher in the lifecycle scope, and
 * then prompts.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import com.tool.clean_planner.activity.WhatsappCleanerActivity;

public final class WhatsappClickListener implements View.OnClickListener {
    public final int mode;
    public final WhatsappCleanerActivity activity;


    public WhatsappClickListener(WhatsappCleanerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.totalSize <= 0) {
                    activity.promptClean();
                } else {
                    // Set before the launch, so it is already true when WhatsappMediaScanner
                    // starts.
                    activity.cleanStarted = true;
                    // launch returns at once, so promptClean runs while the deletion may still be
                    // in progress; the job is cancelled if the activity's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhatsappMediaScanner(activity, null));
                    activity.promptClean();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBackPress();
        }
    }
}
