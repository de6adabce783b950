/*
 * A single final field that carries the detail screen into the save thread.
 */
package app.ui.handlers;

import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;

/**
 * Holds the photo detail screen for BitmapSaver, which reports the end of a save to it.
 */
public final class PhotoCompressionActivityRef {
    public final PhotoCompressionDetailActivity activity;

    public PhotoCompressionActivityRef(PhotoCompressionDetailActivity activity) {
        this.activity = activity;
    }
}
