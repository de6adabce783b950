/*
 * Handles the app process screen's two clicks by kind. Kind 0 calls the base back handling
 * directly and skips the screen's own handleBackPress; every other kind goes through
 * handleBackPress.
 */
package app.ui.handlers;

import android.view.View;

import com.tool.clean_planner.activity.AppProcessActivity;

/**
 * Clicks of the app process screen: 0 Skip leaves at once through the base back handling; 1 the
 * back arrow asks first, as the back key does.
 */
public final class AppProcessClickListener implements View.OnClickListener {
    public final AppProcessActivity activity;
    public final int kind;

    public AppProcessClickListener(AppProcessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppProcessActivity.callSuperBackPress(this.activity);
                return;
            // Any kind other than 0 lands here, not only 1.
            default:
                this.activity.handleBackPress();
                return;
        }
    }
}
