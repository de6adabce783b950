/*
 * Handles the detail screen's back and compress buttons, and any kind other than 0 compresses. A
 * compress marks the screen busy, starts the save on its own thread and runs the loading overlay
 * at the same time. CompressionResultAction is the overlay's end action.
 */
package app.ui.handlers;

import android.view.View;

import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;

import ads.BitmapSaver;
import app.binding.PhotoCompressionDetailBinding;
import tasks.ImageInfoTask;

/**
 * Clicks of the photo detail screen: 0 back, 1 compress. Compress writes the photo as JPEG at
 * ImageInfoTask.QUALITY over its file on a new thread (BitmapSaver) while the loading overlay runs;
 * CompressionResultAction then hands the file back.
 */
public final class PhotoCompressionDetailClickListener implements View.OnClickListener {
    public final PhotoCompressionDetailActivity activity;
    public final int kind;

    public PhotoCompressionDetailClickListener(PhotoCompressionDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PhotoCompressionDetailActivity activity = this.activity;
        if (kind == 0) {
            activity.handleBackPress();
            return;
        }
        // The photo is still being read, or a compression is already running.
        if (activity.bitmap == null || activity.isCompressing) {
            return;
        }
        // The flag is set before the thread starts, so the check above ignores a second tap during
        // the save, and CompressionResultAction sees the save as running.
        activity.isCompressing = true;
        new Thread(new BitmapSaver(ImageInfoTask.QUALITY, activity, activity.bitmap, new PhotoCompressionActivityRef(activity), activity.path)).start();
        activity.showLoading(((PhotoCompressionDetailBinding) activity.getBinding()).layoutAnimation.getRoot(),
                new CompressionResultAction(activity));
    }
}
