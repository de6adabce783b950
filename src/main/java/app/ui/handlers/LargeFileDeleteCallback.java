/*
 * One class covers both halves of a delete, chosen by step. Step 0 ends by passing a new instance
 * with step 1 as the loading overlay's end action. The result screen therefore opens only after
 * the overlay and its ad gate have run.
 */
package app.ui.handlers;

import android.media.MediaScannerConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tool.clean_planner.activity.CleanResultActivity;
import com.tool.clean_planner.activity.LargeFileCleanerActivity;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;

import ads.FileUtils;
import app.binding.LargeFileCleanerBinding;

import java.util.ArrayList;

/**
 * Step 0 (the delete dialog's confirm): deletes the ticked files, has the media store rescan them,
 * then runs the loading overlay and the interstitial gate. Step 1 (after them): opens the result
 * screen with the deleted (selected) size and closes this one.
 */
public final class LargeFileDeleteCallback extends Lambda implements Function0 {
    public final LargeFileCleanerActivity activity;
    public final int step;

    public LargeFileDeleteCallback(LargeFileCleanerActivity activity, int step) {
        super(0);
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        LargeFileCleanerActivity activity = this.activity;
        // selectedBytes is read only when step 1 runs, so it must still hold the size from before
        // the delete.
        if (step == 1) {
            CleanResultActivity.open(activity, R.string.large_file_cleaner, activity.selectedBytes);
            return Unit.INSTANCE;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LocalFile file : activity.fileAdapter.getSelectedFiles()) {
            FileUtils.deleteFile(file.getPath());
            // Each path is added whether or not its delete succeeded, so every ticked file is
            // rescanned.
            paths.add(file.getPath());
        }
        // With null MIME types and a null callback, the scan runs without reporting back.
        MediaScannerConnection.scanFile(activity, paths.toArray(new String[0]), null, null);
        activity.showLoading(((LargeFileCleanerBinding) activity.getBinding()).layoutAnimation.getRoot(),
                new LargeFileDeleteCallback(activity, 1));
        return Unit.INSTANCE;
    }
}
