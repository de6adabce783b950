/*
 * Callback object fed by ImageInfoTask. onImageInfo stores the bitmap and size on the detail
 * activity and writes the size line into its binding.
 */
package handlers;

import android.graphics.Bitmap;

import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;

import app.binding.PhotoCompressionDetailBinding;
import util.FileSizeFormatter;

/**
 * Receives ImageInfoTask's result on the main thread: keeps the decoded photo for Compress and
 * shows the size, followed by the size after compression while the photo is not compressed yet.
 */
public final class CompressionInfoCallback {
    public final PhotoCompressionDetailActivity activity;

    public CompressionInfoCallback(PhotoCompressionDetailActivity activity) {
        this.activity = activity;
    }

    public final void onImageInfo(Bitmap bitmap, long size, long compressedSize) {
        // A result that arrives after the activity was destroyed is dropped before any field or
        // view is touched.
        if (activity.isDestroyed()) {
            return;
        }
        activity.bitmap = bitmap;
        // Narrowed to int, so a size above Integer.MAX_VALUE bytes wraps to a negative number.
        activity.imageSize = (int) size;
        String text = FileSizeFormatter.formatSize(size);
        // A null bitmap or an already compressed photo shows the size alone; otherwise the line
        // shows the current size, an arrow and the compressed size.
        if (!activity.isCompressed && bitmap != null) {
            text = text + "  →  " + FileSizeFormatter.formatSize(compressedSize);
        }
        ((PhotoCompressionDetailBinding) activity.getBinding()).tvSize.setText(text);
    }
}
