/*
 * Sets up a DefaultItemAnimator in its constructor; RecyclerView then runs it for added, removed
 * and changed rows.
 */
package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the WhatsApp group list: file rows fade in and out as a group expands or
 * collapses, while a changed row (a new select mark or size) is redrawn in place instead of
 * cross-fading, so ticking does not flicker.
 */
public final class GroupItemAnimator extends DefaultItemAnimator {
    public final RecyclerView recyclerView;

    public GroupItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // With change animations off, notifyItemChanged rebinds the same holder instead of
        // animating between an old and a new copy.
        setSupportsChangeAnimations(false);
        // Adds and removes each take 150 ms.
        setAddDuration(150L);
        setRemoveDuration(150L);
    }
}
