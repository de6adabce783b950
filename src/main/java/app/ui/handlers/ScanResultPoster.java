/*
 * Runnable that records one finished scan group in the clean screen's list. It marks the adapter's
 * group at position as no longer scanning, sets its length, appends the group's file list to the
 * adapter's children, and then redraws the list and the total size.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import app.ui.list.CleanJunkAdapter;
import com.tool.clean_planner.activity.CleanJunkActivity;

import java.util.List;

public final class ScanResultPoster implements Runnable {
    public final CleanJunkActivity activity;
    /**
     * The files found for this group, appended as one entry of children.
     */
    public final List files;
    public final int position;
    public final long length;

    public ScanResultPoster(CleanJunkActivity activity, List files, int position, long length) {
        this.activity = activity;
        this.files = files;
        this.position = position;
        this.length = length;
    }

    @Override
    public final void run() {
        CleanJunkActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        java.util.List files = this.files;
        Intrinsics.checkNotNullParameter(files, "$list");
        CleanJunkAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // position must be a valid index into groups, or get throws IndexOutOfBoundsException.
        com.tool.clean_planner.model.LocalFile group = (com.tool.clean_planner.model.LocalFile) adapter.groups.get(this.position);
        group.setScanning(false);
        group.setLength(this.length);
        CleanJunkAdapter adapter1 = activity.adapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        java.util.List existingLists = adapter1.children;
        // Each run appends one list, so the n-th entry of children belongs to the n-th group to
        // finish, which is not necessarily the group at index n.
        existingLists.add(files);
        CleanJunkAdapter adapter3 = activity.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The same list object is assigned back, so the field keeps its reference;
        // notifyDataSetChanged then redraws every row.
        adapter3.children = existingLists;
        adapter3.notifyDataSetChanged();
        activity.updateTotalSize();
    }
}
