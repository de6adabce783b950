/*
 * Click handler for the main screen. Kinds 0 and 1 both open the junk cleaner through
 * openWithPermission, and any other kind opens settings through SettingsActivity's companion
 * start. The clicked view is ignored: the kind fixed at construction decides the action, so one
 * class serves several buttons.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.activity.MainActivity;
import com.tool.clean_planner.activity.SettingsActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed for each button; 0 and 1 lead to the same screen.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent goes through openWithPermission, not startActivity, so permissions
                // are handled first.
                activity.openWithPermission(new Intent(activity, CleanJunkActivity.class));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openWithPermission(new Intent(activity, CleanJunkActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Settings opens directly, without the permission step used for the cleaner.
                SettingsActivity.companion.start(activity);
                break;
        }
    }
}
