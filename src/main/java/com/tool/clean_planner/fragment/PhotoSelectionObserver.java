/*
 * Applies an input to a CompressedFragment's photo adapter, with the action chosen by the index
 * given at construction. It is a Kotlin one-argument function that returns Unit. It must run only
 * after the fragment's adapter and view model are set.
 */
package com.tool.clean_planner.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;


import app.ui.list.PhotoSelectionAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;



/**
 * Index 0 handles sort mode updates; any other index reloads the view model's photos after a file update.
 */
public final class PhotoSelectionObserver extends Lambda implements Function1 {
    public final int index;
    public final CompressedFragment fragment;

	public PhotoSelectionObserver(CompressedFragment compressedFragment, int index) {
		super(1);
		this.index = index;
		this.fragment = compressedFragment;
	}

	@Override // Function1
	public final Object invoke(Object input) {
		Unit unit = Unit.INSTANCE;
		int index = this.index;
		Object spanCount = input;
		CompressedFragment fragment = this.fragment;
		switch (index) {
            case 0:
				// The input is taken as a non-null Integer sort mode, and checkNotNull throws on
				// null.
				Integer value = (Integer) spanCount;
				PhotoSelectionAdapter adapterList = fragment.adapter;
				if (adapterList == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				} else {
					Intrinsics.checkNotNull(value);
					int spanCount2 = value;

					// The adapter is rebuilt only when the sort mode really changes. Its current
					// items are sorted again for the new mode.
					if (adapterList.sortMode != spanCount2) {
						adapterList.sortMode = spanCount2;
						// toMutableList copies the current items, so mapItems works on a new list
						// rather than the adapter's own. For example, with sortMode 1, an input of
						// 1 changes nothing, while 2 stores the mode and maps the copy again.
						List photos = adapterList.mapItems(CollectionsKt.toMutableList((Collection) adapterList.items));

						adapterList.setItems(photos);
					}
				}
				return unit;
            default:
                LocalFile p = (LocalFile) spanCount;
				PhotoSelectionAdapter adapterList2 = fragment.adapter;
				if (adapterList2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				} else {
					PhotoCompressionViewModel viewModel = fragment.viewModel;
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					} else {
						List items = viewModel.photos;

						Intrinsics.checkNotNullParameter(items, "list");
						items = adapterList2.mapItems(items);

						adapterList2.setItems(items);
						// The empty layout is hidden whatever the number of photos.
						// updateAdapterList, by contrast, derives it from the filtered list.
						fragment.setEmptyState(false);
					}
				}
				return unit;
        }
    }
}
