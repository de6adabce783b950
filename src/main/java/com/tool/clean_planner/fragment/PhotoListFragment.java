/*
 * Lists device photos in a three-column grid, leaving out those whose paths already appear in an
 * activity-scoped view model's photo list. onCreateView inflates the layout and registers a result
 * launcher. onViewCreated then builds the adapter, attaches the view model, subscribes to its sort
 * mode, shows the empty layout and starts a coroutine on the IO dispatcher. updateAdapterList
 * rebuilds the visible list from devicePhotos and the view model, and switches between the list
 * and the empty layout. binding, adapter and viewModel are set by onCreateView and onViewCreated,
 * and reading them before then throws Kotlin's uninitialized-property exception.
 */
package com.tool.clean_planner.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.AllPhotosBinding;
import app.ui.BaseListAdapter;
import app.ui.handlers.ForwardingObserver;
import app.ui.list.PhotoSelectionAdapter;


import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;

import kotlinx.coroutines.Dispatchers;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhotoListFragment extends Fragment {
	public static final int DEFAULT_POSITION;
	public AllPhotosBinding binding;
	public PhotoSelectionAdapter adapter;
	public PhotoCompressionViewModel viewModel;
	public ActivityResultLauncher launcher;

	/**
	 * Holds the LocalFile elements that updateAdapterList reads. It starts empty, so until it is
	 * filled the filter keeps nothing and the empty layout shows.
	 */
	public List devicePhotos = new ArrayList<>();

	/**
	 * Toggles the empty layout and the photo list opposite each other, so only one is visible.
	 * True shows the empty layout (0 is View.VISIBLE) and sets the list to GONE, and false does
	 * the reverse.
	 */
	public final void setEmptyState(boolean isEmpty) {
		AllPhotosBinding binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			View root = binding1.layoutEmpty.rootView;
			root.setVisibility(isEmpty ? 0: View.GONE);

			binding1 = this.binding;
			if (binding1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else {
				int visibility = isEmpty ? View.GONE : View.VISIBLE;
				binding1.rvPhoto.setVisibility(visibility);
			}

		}
	}

    /**
     * Shows the device photos whose paths are not in the view model's compressed list.
     */
    public final void updateAdapterList() {
        PhotoCompressionViewModel viewModel1 = this.viewModel;
		if (viewModel1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		} else {
			Iterable photos = viewModel1.photos;
			// Collects the paths of the view model's photos. The initial capacity is the
			// collection's size, or 10 when the iterable is not a Collection.
			ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
			for (Object value : photos) {
				paths.add(((LocalFile) value).getPath());
			}

			Iterable iterable = devicePhotos;
			Collection collection = new ArrayList<>();
			for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
				LocalFile p = (LocalFile) iterator.next();
				// Matching is by path, and contains is a linear scan. For example, 100 device
				// files against 50 photos take up to 5000 comparisons.
				if (!paths.contains(p.getPath())) {
					collection.add(p);
				}
			}

			// The empty-state check and setItems both use the mapped result, not the raw kept
			// files.
			List filtered = adapter.mapItems(collection);
			// The empty state follows the filtered list. If every device file is already among
			// the photos, the empty layout shows.
			setEmptyState(filtered.isEmpty());

			BaseListAdapter adapterList = this.adapter;
			if (adapterList == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			} else {
				adapterList.setItems(filtered);
			}
		}
    }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		AllPhotosBinding inflated = AllPhotosBinding.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
		binding = inflated;

        // Registered in onCreateView because AndroidX accepts result launchers only before the
        // fragment passes CREATED.
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoResultCallback(this, 26));
		Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
		launcher = resultLauncher;

		AllPhotosBinding binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ConstraintLayout root = binding1.rootView;
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);

		// A new adapter and click listener are made on every onViewCreated, so a recreated view
		// never reuses the previous view's adapter.
		PhotoSelectionAdapter selectionAdapter = new PhotoSelectionAdapter();
		adapter = selectionAdapter;
		selectionAdapter.clickListener = new FragmentIndexListener(this, 0);

		AllPhotosBinding binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			binding1.rvPhoto.setAdapter(selectionAdapter);
			binding1 = binding;
			if (binding1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else {
				requireContext();
				// Three columns per row.
				GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
				binding1.rvPhoto.setLayoutManager(layoutManager);

				FragmentActivity activity = requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Scoped to the activity, so this fragment and CompressedFragment share one
                // view model.
                PhotoCompressionViewModel model = (PhotoCompressionViewModel) new ViewModelProvider(activity).get(PhotoCompressionViewModel.class);
				viewModel = model;
				// Observing with the view's lifecycle owner ties the subscription to the view.
				// Updates stop when the view is destroyed, so they never reach a stale binding.
				LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
				PhotoSortObserver sortObserver = new PhotoSortObserver(this, 6);
				ForwardingObserver observer = new ForwardingObserver(2, sortObserver);
				model.sortModeLiveData.observe(viewLifecycleOwner, observer);
				// The list stays hidden behind the empty layout until data arrives.
				setEmptyState(true);

				// lifecycleScope belongs to the fragment, so the coroutine is cancelled when the
				// fragment is destroyed. Its work runs on the IO dispatcher, off the main thread.
				BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoListCoroutine(this, null));
			}
		}
	}

    static {
        DEFAULT_POSITION = 0;
    }
}
