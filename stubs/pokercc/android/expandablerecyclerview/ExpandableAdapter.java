/*
 * Stand-in for the adapter base of pokercc's ExpandableRecyclerView, which no Maven repository here
 * serves. Written from the app's callers (app.ui.list.GroupedAdapter and its users), not from the
 * library: a RecyclerView adapter over groups and their children where a tap on a group row expands
 * or collapses it. Members: the ViewHolder base, the group/child callbacks a subclass implements,
 * the adapter position of a group, and a child-change notify.
 */
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /** Groups currently expanded; all groups start collapsed. */
    private final Set<Integer> expandedGroups = new HashSet<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract VH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<Object> payloads);

    public abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<Object> payloads);

    private boolean isExpand(int groupPosition) {
        return expandedGroups.contains(groupPosition);
    }

    /** Expands a collapsed group and collapses an expanded one. */
    private void toggleGroup(int groupPosition) {
        int first = getGroupAdapterPosition(groupPosition) + 1;
        int count = getChildCount(groupPosition);
        if (expandedGroups.remove(groupPosition)) {
            notifyItemRangeRemoved(first, count);
        } else {
            expandedGroups.add(groupPosition);
            notifyItemRangeInserted(first, count);
        }
        notifyItemChanged(first - 1);
    }

    /** Adapter position of a group's row: the groups before it and their visible children. */
    public final int getGroupAdapterPosition(int groupPosition) {
        int position = 0;
        for (int g = 0; g < groupPosition; g++) {
            position += 1 + (isExpand(g) ? getChildCount(g) : 0);
        }
        return position;
    }

    /** Redraws one child row if its group is expanded. */
    public final void notifyChildChange(int groupPosition, int childPosition, Object payload) {
        if (isExpand(groupPosition) && childPosition < getChildCount(groupPosition)) {
            notifyItemChanged(getGroupAdapterPosition(groupPosition) + 1 + childPosition, payload);
        }
    }

    @Override
    public final int getItemCount() {
        return getGroupAdapterPosition(getGroupCount());
    }

    @Override
    public final int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        int[] at = locate(position);
        if (at[1] < 0) {
            int group = at[0];
            holder.itemView.setOnClickListener(v -> toggleGroup(group));
            onBindGroupViewHolder(holder, group, isExpand(group), payloads);
        } else {
            onBindChildViewHolder(holder, at[0], at[1], payloads);
        }
    }

    /** {group, child} of an adapter position; child is -1 for a group row. */
    private int[] locate(int position) {
        int rest = position;
        for (int g = 0; g < getGroupCount(); g++) {
            if (rest == 0) {
                return new int[]{g, -1};
            }
            rest--;
            int children = isExpand(g) ? getChildCount(g) : 0;
            if (rest < children) {
                return new int[]{g, rest};
            }
            rest -= children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
