/*
 * Decides what happens after a compress, once the loading overlay ends, from two flags on the
 * detail screen. isCompressed returns the finished file, isCompressing means the save is still
 * running, and when neither is set there is nothing to return.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;
import com.tool.clean_planner.model.LocalFile;

import java.io.File;

/**
 * Runs when the detail screen's loading overlay (and its ad gate) ends after Compress. Once
 * BitmapSaver has reported success it returns the compressed file as LocalFile JSON in "data" and
 * closes the screen; while the save still runs it checks again shortly; after a failure (already
 * reported by ListenerNotifier) it does nothing.
 */
public final class CompressionResultAction extends Lambda implements Function0 {
    public final PhotoCompressionDetailActivity activity;

    public CompressionResultAction(PhotoCompressionDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PhotoCompressionDetailActivity activity = this.activity;
        if (activity.isCompressed) {
            // The LocalFile is built from the file on disk at this moment, so its length and time
            // are those of the compressed output.
            File file = new File(activity.path);
            LocalFile compressed = new LocalFile(file.getName(), activity.path, 0, file.length(), file.lastModified(), false, false, 0);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", new Gson().toJson(compressed)));
            activity.finish();
        } else if (activity.isCompressing) {
            // The check repeats every 200 ms on the main thread until a flag changes; for example,
            // a save that needs 450 ms more is seen at the third retry, 600 ms later.
            activity.getWindow().getDecorView().postDelayed(this::invoke, 200L);
        }
        return Unit.INSTANCE;
    }
}
