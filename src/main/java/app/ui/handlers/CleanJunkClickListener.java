package app.ui.handlers;

import android.view.View;

import com.tool.clean_planner.activity.CleanJunkActivity;
import ads.Prefs;
import common.ActivityCompanion;

/**
 * Mode 0 is back navigation and any other mode is the clean button.
 */
public final class CleanJunkClickListener implements View.OnClickListener {
    final public int mode;
    public final CleanJunkActivity activity;


    public CleanJunkClickListener(CleanJunkActivity cleanJunkActivity, int i) {
        this.mode = i;
        this.activity = cleanJunkActivity;
    }


    @Override
    public final void onClick(View view) {
        ActivityCompanion companion;
        ActivityCompanion cleanCompanion;
        switch (mode) {
            case 0:
                companion = CleanJunkActivity.companion;
                hb.c_2.o(activity, "this$0");
                activity.handleBackPress();
                break;
            default:
                cleanCompanion = CleanJunkActivity.companion;
                hb.c_2.o(activity, "this$0");
                // Clicks are ignored while a scan is in progress.
                if (!activity.scanning) {
                    if (activity.totalSize <= 0L) {
                        activity.showCleanGuide();
                    } else {
                        // cleanStarted is set before JunkCleanTask is launched.
                        activity.cleanStarted = true;
                        k5.b_2.h(com.facebook.login.w_2.k(activity), dd.f0_2.b, new JunkCleanTask(activity, null), 2);
                        activity.showCleanGuide();
                        ic.m_2 prefsVar = Prefs.prefs;
                        // The time recorded is when cleaning starts, not when it ends.
                        Prefs.put(System.currentTimeMillis(),"last_clean_time");
                    }
                }
        }
    }


}
