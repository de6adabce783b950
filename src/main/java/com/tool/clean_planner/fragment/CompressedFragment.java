/*
 * Fragment for the Compressed tab. onCreateView inflates the binding; onViewCreated then wires a
 * three-column grid to a PhotoSelectionAdapter, gets the activity-scoped PhotoCompressionViewModel
 * and observes its sort mode and compressed-list LiveData through PhotoSelectionObserver.
 * setEmptyState switches between the empty layout and the grid. The binding must exist before
 * onViewCreated or setEmptyState runs, and each access reads the field again and throws an
 * uninitialized-property exception if it is still null.
 */
package com.tool.clean_planner.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.CompressedBinding;
import app.ui.BaseListAdapter;
import app.ui.handlers.ForwardingObserver;
import app.ui.list.PhotoSelectionAdapter;

import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;

import java.util.List;

/**
 * Shows the shared view model's photos and reacts to sort mode and selection changes.
 */
public final class CompressedFragment extends Fragment {
	/**
	 * Set only in onCreateView; every reader checks it for null and throws instead of going on.
	 */
	public CompressedBinding binding;
	/**
	 * Created in onViewCreated; the observers and the first fill push photo lists into it.
	 */
	public PhotoSelectionAdapter adapter;
	/**
	 * Assigned in onViewCreated before any observer is registered, so the later null checks pass
	 * in normal order.
	 */
	public PhotoCompressionViewModel viewModel;

	/**
	 * Takes whether the list is empty; for example, an empty photos list hides the grid and shows
	 * the empty layout, and a list of one photo does the reverse.
	 */
	public final void setEmptyState(boolean isEmpty) {
		CompressedBinding binding1 = this.binding;
		if (binding1 == null) {
			// The lateinit check throws, so the throw null after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			View root = binding1.layoutEmpty.rootView;
			// The empty layout and the list are always shown one at a time. The 0 used here is
			// View.VISIBLE.
			root.setVisibility(isEmpty ? 0 : View.GONE);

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

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		CompressedBinding inflated = CompressedBinding.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
		// Stored before returning so that onViewCreated and setEmptyState can reach the views.
		binding = inflated;
		ConstraintLayout root = inflated.rootView;
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// A new adapter is made on each view creation, so a recreated view never keeps the old
		// view's adapter.
		PhotoSelectionAdapter selectionAdapter = new PhotoSelectionAdapter();
		adapter = selectionAdapter;
		// Index 1 separates clicks here from PhotoListFragment's index 0.
		selectionAdapter.clickListener = new FragmentIndexListener(this, 1);

		CompressedBinding binding1 = binding;
		if(null == binding1) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			binding1.rvPhoto.setAdapter(selectionAdapter);
			binding1 = binding;
			if (null == binding1) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else{
				requireContext();
				// Three photos per row.
				GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
				binding1.rvPhoto.setLayoutManager(layoutManager);

				FragmentActivity activity = requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Scoped to the activity, so this screen shares its photos and selection with
                // PhotoListFragment.
                PhotoCompressionViewModel model = (PhotoCompressionViewModel) new ViewModelProvider(activity).get(PhotoCompressionViewModel.class);
				viewModel = model;
				// Uses the view lifecycle rather than the fragment's, so the observers stop when
				// the view is destroyed and are not registered twice after the view is recreated.
				LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
				// Observer index 0 casts each emission of sortModeLiveData to an Integer sort mode.
				PhotoSelectionObserver selectionObserver = new PhotoSelectionObserver(this, 0);
				ForwardingObserver observer = new ForwardingObserver(3, selectionObserver);
				// sortModeLiveData starts at 0, so this observer receives 0 as soon as the view is
				// started.
				model.sortModeLiveData.observe(viewLifecycleOwner, observer);

				PhotoCompressionViewModel viewModel3 = viewModel;
				if (viewModel3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				} else {
					viewLifecycleOwner = getViewLifecycleOwner();
					selectionObserver = new PhotoSelectionObserver(this, 1);
					observer = new ForwardingObserver(3, selectionObserver);
					// Observer index 1 reloads the compressed photo list whenever compressedLiveData
					// emits.
					viewModel3.compressedLiveData.observe(viewLifecycleOwner, observer);

					viewModel3 = viewModel;
					if (viewModel3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					} else {
						// Fills the list from the current photos right away, so the screen is not
						// blank before the first emission.
						List photos = viewModel3.photos;
						setEmptyState(photos.isEmpty());

						BaseListAdapter adapterList = adapter;
						if (adapterList == null) {
							Intrinsics.throwUninitializedPropertyAccessException("adapter");
							throw null;
						} else {
							// Both this call and setEmptyState only read photos, so their order
							// does not change what is shown.
							adapterList.setItems(photos);
						}
					}
				}
			}
		}
	}
}
