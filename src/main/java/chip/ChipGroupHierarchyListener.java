package chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.h0_2;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import o0.z0_2;

/**
 * Keeps the group's checkable registry in step with the chips added and removed. Every event is
 * also passed to previousListener, so an outer listener still runs.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
	public final ChipGroup chipGroup;
	public ViewGroup.OnHierarchyChangeListener previousListener;

	public ChipGroupHierarchyListener(ChipGroup chipGroup) {
		this.chipGroup = chipGroup;
	}

	@Override // android.view.ViewGroup.OnHierarchyChangeListener
	public final void onChildViewAdded(View parent, View child) {
		ChipGroup chipGroup = this.chipGroup;
		if (parent == chipGroup && (child instanceof Chip)) {
			// Chips without an id get a generated one
			if (child.getId() == -1) {
				WeakHashMap viewMap = z0_2.a;
				// The registry is keyed by view id, so a chip needs an id before it is stored.
				child.setId(View.generateViewId());
			}
			com.google.android.material.internal.a_2 checkableGroup = chipGroup.j;
			Chip chip = (Chip) child;
			((Map) checkableGroup.d).put(chip.getId(), chip);
			// A chip that is already checked joins the group as checked instead of being lost.
			if (chip.isChecked()) {
				checkableGroup.a(chip);
			}
			chip.setInternalOnCheckedChangeListener(new h0_2(checkableGroup, 1));
		}
		ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewAdded(parent, child);
		}
	}

	@Override // android.view.ViewGroup.OnHierarchyChangeListener
	public final void onChildViewRemoved(View parent, View child) {
		ChipGroup chipGroup = this.chipGroup;
		if (parent == chipGroup && (child instanceof Chip)) {
			com.google.android.material.internal.a_2 checkableGroup = chipGroup.j;
			Chip chip = (Chip) child;
			// The check listener is detached before the chip leaves both the id map and the e set.
			chip.setInternalOnCheckedChangeListener(null);
			((Map) checkableGroup.d).remove(Integer.valueOf(chip.getId()));
			((Set) checkableGroup.e).remove(chip.getId());
		}
		ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
		// Forwarded for every child, whether or not it is a chip.
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewRemoved(parent, child);
		}
	}
}
