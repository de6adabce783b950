/*
 * Stand-in for pokercc's ExpandableRecyclerView (pokercc.android.expandablerecyclerview), which no
 * Maven repository here serves. Written from the app's callers: the WhatsApp cleaner layout holds
 * this view and sets an ExpandableAdapter, a LinearLayoutManager and an item animator on it, so a
 * plain RecyclerView subclass, inflated from that layout, is all it needs.
 */
package pokercc.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain RecyclerView here; the library view adds expandable-list handling.
 */
public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
