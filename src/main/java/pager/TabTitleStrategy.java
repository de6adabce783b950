/*
 * Supplies TabLayoutMediator with the text of each tab, looked up by position.
 */
package pager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.app.Activity;

/**
 * Names each tab from the string resource at its position in titles.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Not read by onConfigureTab.
     */
    public final int kind;
    public final Activity activity;
    /**
     * String resource ids indexed by tab position; there must be at least as many as tabs.
     */
    public final Integer[] titles;

    public TabTitleStrategy(int kind, Activity activity, Integer[] titles) {
        this.kind = kind;
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A position past the array's end throws ArrayIndexOutOfBoundsException, and a null entry
        // fails on unboxing.
        tab.setText(activity.getString(titles[position]));
    }
}
