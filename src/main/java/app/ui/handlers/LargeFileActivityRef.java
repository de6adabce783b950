/*
 * Wraps a single final reference to the large-file screen, so it can be handed on as one object.
 */
package app.ui.handlers;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Holds the large-file screen for its adapter, which reports selection changes to it.
 */
public final class LargeFileActivityRef {
    public final LargeFileCleanerActivity activity;

    public LargeFileActivityRef(LargeFileCleanerActivity activity) {
        this.activity = activity;
    }
}
