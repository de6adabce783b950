/*
 * Saves a bitmap as a compressed JPEG file and reports the outcome on the main thread. The
 * Runnable takes everything it needs through its constructor. run writes the file, registers it
 * with the media scanner and then hands a ListenerNotifier to the main looper, which updates the
 * photo compression activity through the listener.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.handlers.PhotoCompressionActivityRef;

/**
 * Writes bitmap as a JPEG to filePath. It then always posts a ListenerNotifier to the main
 * looper: mode 0 on success, mode 1 on IOException.
 */
public final class BitmapSaver implements Runnable {
    public final Bitmap bitmap;
    public final Context context;
    public final String filePath;
    public final PhotoCompressionActivityRef listener;
    /**
     * JPEG quality passed to Bitmap.compress, which accepts values from 0 to 100.
     */
    public final int quality;

    public BitmapSaver(int quality, PhotoCompressionDetailActivity photoCompressionDetailActivity, Bitmap bitmap, PhotoCompressionActivityRef listener, String filePath) {
        this.filePath = filePath;
        this.bitmap = bitmap;
        this.quality = quality;
        this.context = photoCompressionDetailActivity;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String filePath = this.filePath;
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        PhotoCompressionActivityRef listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Any existing file at the path is deleted before writing, and the result of that delete
        // is not checked.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The path goes to the media scanner only after the stream is closed, so the scan sees
            // the finished file. No scan callback is given.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
            new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, 0));
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, 1));
        }
    }
}
