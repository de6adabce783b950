package jalrivia;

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
import androidx.fragment.app.g0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.AllPhotosBinding;
import app.ui.BaseListAdapter;
import app.ui.handlers.ForwardingObserver;
import app.ui.list.PhotoSelectionAdapter;

import ba.e0_2;

import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;

import kotlinx.coroutines.Dispatchers;

import e.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jc.j_2;
import jc.m_2;

import y0.r_2;

public final class PhotoListFragment extends Fragment {
	public static final int DEFAULT_POSITION;
	public AllPhotosBinding binding;
	public PhotoSelectionAdapter adapter;
	public PhotoCompressionViewModel viewModel;
	public c_2 launcher;

	/**
	 * Starts empty, so updateAdapterList shows nothing until files are added.
	 */
	public List selectedFiles = new ArrayList<>();

	/**
	 * The empty layout and the list are always shown one at a time. The 0 used here is
	 * View.VISIBLE.
	 */
	public final void setEmptyState(boolean isEmpty) {
		AllPhotosBinding binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			View root = binding1.layoutEmpty.root;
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
     * Shows the selected files whose paths are not in the view model's photo list.
     */
    public final void updateAdapterList() {
        PhotoCompressionViewModel viewModel1 = this.viewModel;
		if (viewModel1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		} else {
			Iterable photos = viewModel1.photos;
			ArrayList paths = new ArrayList<>(j_2.P(photos, 10));
			for (Object value : photos) {
				paths.add(((LocalFile) value).getPath());
			}

			Iterable iterable = selectedFiles;
			Collection collection = new ArrayList<>();
			for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
				LocalFile p = (LocalFile) iterator.next();
				// Matching is by path, and contains is a linear scan. For example, 100 selected
				// files against 50 photos take up to 5000 comparisons.
				if (!paths.contains(p.getPath())) {
					collection.add(p);
				}
			}

			List filtered = m_2.a0(collection);
			// The empty state follows the filtered list. If every selected file is already among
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
		AllPhotosBinding test = AllPhotosBinding.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(test, "inflate(...)");
		binding = test;

        // Registered in onCreateView because AndroidX accepts result launchers only before the
        // fragment reaches STARTED.
        c_2 test2 = registerForActivityResult(new f.c_2(), new e0_2(this, 26));
		Intrinsics.checkNotNullExpressionValue(test2, "registerForActivityResult(...)");
		launcher = test2;

		AllPhotosBinding binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ConstraintLayout root = binding1.root;
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);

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
				GridLayoutManager spanCount = new GridLayoutManager();
				binding1.rvPhoto.setLayoutManager(spanCount);

				g0_2 test3 = requireActivity();
				Intrinsics.checkNotNullExpressionValue(test3, "requireActivity(...)");
                // Scoped to the activity, so this fragment and JalriViaFragment share one
                // view model.
                PhotoCompressionViewModel test = (PhotoCompressionViewModel) new c1_2(test3).a(PhotoCompressionViewModel.class);
				viewModel = test;
				v_2 viewLifecycleOwner = getViewLifecycleOwner();
				r_2 test2 = new r_2(this, 6);
				ForwardingObserver adapter2 = new ForwardingObserver(2, test2);
				// The observer is bound to the view lifecycle, so it stops when the view is
				// destroyed.
				test.photosLiveData.d(viewLifecycleOwner, adapter2);
				// Shows the empty layout until data arrives.
				setEmptyState(true);

				// Launched only after the adapter, the view model and the observer are in place,
				// because the coroutine may use them.
				BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoListCoroutine(this, null));
			}
		}
	}

    static {
        DEFAULT_POSITION = 0;
    }
}
