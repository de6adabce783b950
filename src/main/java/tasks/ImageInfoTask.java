/*
 * Measures a photo in the background. It reads the file length, decodes the bitmap and compresses
 * it to an in-memory JPEG to predict the result's size. All three values are then posted to the
 * main looper for the callback.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import handlers.CompressionInfoCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Off the main thread: reads a photo's size, decodes it, and measures the JPEG it would become at
 * QUALITY; the callback gets all three on the main thread.
 */
public final class ImageInfoTask implements Runnable {
    /** JPEG quality of a compressed photo (0-100). */
    public static final int QUALITY = 50;

    public final CompressionInfoCallback callback;
    public final String path;

    public ImageInfoTask(CompressionInfoCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final void run() {
        // File.length gives 0 for a missing file.
        long size = new File(path).length();
        // decodeFile returns null when the file cannot be decoded; the callback then gets a null
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Stays 0 when there is no bitmap, so 0 stands for "could not predict".
        long compressedSize = 0;
        if (bitmap != null) {
            // Compresses into memory only, so the file on disk is left untouched; the byte count
            // is the predicted size.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            compressedSize = out.size();
        }
        // An effectively final copy, so the lambda can capture it.
        long predicted = compressedSize;
        // The callback always runs on the main thread, even when decoding failed.
        new Handler(Looper.getMainLooper()).post(() -> callback.onImageInfo(bitmap, size, predicted));
    }
}
