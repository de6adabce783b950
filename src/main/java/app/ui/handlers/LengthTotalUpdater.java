package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import app.ui.list.CleanJunkAdapter;
import com.tool.clean_planner.activity.CleanJunkActivity;

import java.util.stream.Stream;

/**
 * Recomputes the clean screen's total by summing the lengths of the adapter's selected files into
 * activity.totalSize, then has the activity display it.
 */
public final class LengthTotalUpdater {
    public final CleanJunkActivity activity;

    public LengthTotalUpdater(CleanJunkActivity activity) {
        this.activity = activity;
    }

    public final void updateTotalLength() {
        CleanJunkActivity activity = this.activity;
        CleanJunkAdapter adapter = activity.adapter;
        // The adapter is late-initialized; calling before it is set throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Stream stream = adapter.getSelectedFiles().stream();
        FileLengthPropertyCopy property = FileLengthPropertyCopy.INSTANCE;
        // An empty selection sums to 0; two files of 1024 and 512 give 1536.
        activity.totalSize = stream.mapToLong(new LongValueMapper(1, property)).sum();
        activity.updateTotalSize();
    }
}
