/*
 * Keeps one CleanResultActivity reference, set once at construction and final afterwards.
 */
package app.ui.handlers;

import com.tool.clean_planner.activity.CleanResultActivity;

public final class CleanResultHolder {
    public final CleanResultActivity activity;

    public CleanResultHolder(CleanResultActivity activity) {
        this.activity = activity;
    }
}
