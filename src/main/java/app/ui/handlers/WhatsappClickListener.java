package app.ui.handlers;

import android.view.View;

import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import common.ActivityCompanion;

/**
 * Mode 0 is the clean button and any other mode is back navigation.
 */
public final class WhatsappClickListener implements View.OnClickListener {
    public final int mode;
    public final WhatsappCleanerActivity activity;


    public WhatsappClickListener(WhatsappCleanerActivity whatsappCleanerActivity, int i) {
        this.mode = i;
        this.activity = whatsappCleanerActivity;
    }


    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:
                ActivityCompanion companion = WhatsappCleanerActivity.companion;
                hb.c_2.o(activity, "this$0");
                // With nothing to free, only the prompt appears and no deletion runs.
                if (activity.totalSize <= 0) {
                    activity.promptClean();
                } else {
                    // cleanStarted is set before the scanner is launched, so anything reading it
                    // already sees the clean as started.
                    activity.cleanStarted = true;
                    k5.b_2.h(com.facebook.login.w_2.k(activity), dd.f0_2.b, new WhatsappMediaScanner(activity, null), 2);
                    activity.promptClean();
                }
                return;
            default:
                ActivityCompanion backCompanion = WhatsappCleanerActivity.companion;
                hb.c_2.o(activity, "this$0");
                activity.handleBackPress();
        }
    }
}
