/*
 * Keeps a final reference to a MainActivity and adds no behaviour of its own.
 */
package app.ui.handlers;

import com.tool.clean_planner.activity.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
