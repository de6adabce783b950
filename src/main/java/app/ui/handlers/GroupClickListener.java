/*
 * Toggles an expandable list group on click and always returns true, which tells
 * ExpandableListView the click is handled, so its own default toggle does not run as well. Mode 0
 * also swaps the group's arrow image and expands without animation. Other modes only toggle.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.utils.cleaner.total.qwer.R;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final int mode;

    public GroupClickListener(int mode) {
        this.mode = mode;
    }


    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        switch (mode) {
            case 0:
                // A group layout without iv_unfold fails the Kotlin null check and throws.
                View unfoldView = v.findViewById(R.id.iv_unfold);
                Intrinsics.checkNotNullExpressionValue(unfoldView, "findViewById(...)");
                ImageView arrowView = (ImageView) unfoldView;
                // The arrow is chosen from the state before the toggle: xiala is set when
                // collapsing, and shouqi when expanding.
                if (parent.isGroupExpanded(groupPosition)) {
                    arrowView.setImageResource(R.mipmap.xiala);
                    parent.collapseGroup(groupPosition);
                } else {
                    arrowView.setImageResource(R.mipmap.shouqi);
                    // The false argument turns off the expand animation.
                    parent.expandGroup(groupPosition, false);
                }
                return true;
            default:
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition);
                }
                return true;
        }
    }
}
