/*
 * Function run on each sort-mode emission for the all-photos tab. It compares the value with the
 * adapter's current mode and rebuilds the list only when the mode changes.
 */
package com.tool.clean_planner.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.list.PhotoSelectionAdapter;

/**
 * Sort-mode observer of the all-photos tab: a new mode (0 time, 1 size) re-sorts the grid.
 */
public final class PhotoSortObserver extends Lambda implements Function1 {
    public final PhotoListFragment fragment;
    public final int kind;

    public PhotoSortObserver(PhotoListFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        PhotoSelectionAdapter adapter = fragment.adapter;
        // A null mode or a missing adapter is ignored, and an equal mode, such as 0 delivered
        // again after recreation, skips the rebuild.
        if (adapter != null && mode != null && adapter.sortMode != (Integer) mode) {
            adapter.sortMode = (Integer) mode;
            fragment.updateAdapterList();
        }
        return Unit.INSTANCE;
    }
}
