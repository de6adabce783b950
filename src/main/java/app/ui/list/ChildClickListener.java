/*
 * Handles a tap on a child file row in either of two expandable file lists, chosen by the
 * constructor: kind 0 for CleanJunkAdapter and kind 1 for LargeFileCleanerAdapter. Both paths flip
 * the child's selection, then set the group's selection to whether every child at
 * children[groupIndex] is now selected. The junk path ignores taps while any group is scanning and
 * asks its listener to recompute the total. The large-file path keeps a running selectedLength and
 * pushes it to the activity. Both paths end with notifyDataSetChanged, so the check marks redraw.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;
import com.tool.clean_planner.model.LocalFile;

import app.ui.handlers.LargeFileActivityRef;
import app.ui.handlers.LengthTotalUpdater;

import java.util.List;

public final class ChildClickListener implements View.OnClickListener {

    /**
     * Set to 0 or 1 by the constructors; onClick casts adapter according to it, and any value
     * other than 0 takes the large-file branch.
     */
    public final int kind;
    public final LocalFile child;
    public final LocalFile group;
    public final int groupIndex;
    public final BaseExpandableListAdapter adapter;

    /**
     * Kind 0, for the junk list.
     */
    public ChildClickListener(CleanJunkAdapter adapter, LocalFile child, int groupIndex, LocalFile group) {
        this.kind = 0;
        this.adapter = adapter;
        this.child = child;
        this.groupIndex = groupIndex;
        this.group = group;
    }

    /**
     * Kind 1, for the large-file list.
     */
    public ChildClickListener(LocalFile child, LocalFile group, LargeFileCleanerAdapter adapter, int groupIndex) {
        this.kind = 1;
        this.child = child;
        this.group = group;
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CleanJunkAdapter cleanJunkAdapter = (CleanJunkAdapter) this.adapter;
                LocalFile child = this.child;
                int groupIndex = this.groupIndex;
                LocalFile group = this.group;
                Intrinsics.checkNotNullParameter(cleanJunkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(child, "$child");
                Intrinsics.checkNotNullParameter(group, "$group");
                // selection is ignored while any group is still scanning
                if (cleanJunkAdapter.groups.stream().noneMatch(new PredicateWrapper(1, IsScanningProperty.INSTANCE))) {
                    child.setSelected(!child.isSelected());
                    // groupIndex must be a valid index into children, or get throws. An empty
                    // child list makes allMatch true, so its group becomes selected.
                    List children = (List) cleanJunkAdapter.children.get(groupIndex);
                    group.setSelected(children.stream().allMatch(new PredicateWrapper(2, IsSelectedProperty.INSTANCE)));
                    LengthTotalUpdater listener = cleanJunkAdapter.listener;
                    if (listener != null) {
                        listener.updateTotalLength();
                    }
                    cleanJunkAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                LocalFile child = this.child;
                LocalFile group = this.group;
                LargeFileCleanerAdapter largeFileAdapter = (LargeFileCleanerAdapter) this.adapter;
                int groupIndex = this.groupIndex;
                Intrinsics.checkNotNullParameter(child, "$child");
                Intrinsics.checkNotNullParameter(group, "$group");
                Intrinsics.checkNotNullParameter(largeFileAdapter, "this$0");
                child.setSelected(!child.isSelected());
                List children = (List) largeFileAdapter.children.get(groupIndex);
                // The group ends up selected only if every child, the one just flipped included,
                // is selected.
                group.setSelected(children.stream().allMatch(new PredicateWrapper(3, IsSelectedAccessor.INSTANCE)));
                // selectedLength holds the running selected length. With selectedLength 500, selecting a child
                // of length 200 gives 700, and deselecting it gives 300.
                largeFileAdapter.selectedLength = child.isSelected() ? largeFileAdapter.selectedLength + child.getLength() : largeFileAdapter.selectedLength - child.getLength();
                LargeFileActivityRef listener = largeFileAdapter.listener;
                if (listener != null) {
                    // Everything counts as selected exactly when selectedLength equals totalLength.
                    boolean allSelected = largeFileAdapter.totalLength == largeFileAdapter.selectedLength;
                    LargeFileCleanerActivity activity = listener.activity;
                    activity.selectedBytes = largeFileAdapter.selectedLength;
                    activity.allSelected = allSelected;
                    // The activity receives the new byte count and the all-selected flag before
                    // updateSelection runs, so that call sees the fresh values.
                    activity.updateSelection(false);
                }
                largeFileAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
