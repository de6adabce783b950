/*
 * Click listener that keeps the fragment which created it and an index telling its creating
 * fragments apart.
 */
package com.tool.clean_planner.fragment;

import androidx.fragment.app.Fragment;

import app.ui.list.PhotoClickListener;

/**
 * PhotoListFragment passes index 0 and CompressedFragment passes 1.
 */
public final class FragmentIndexListener implements PhotoClickListener {
    public final int index;
    public final Fragment fragment;

	public FragmentIndexListener(Fragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}
}
