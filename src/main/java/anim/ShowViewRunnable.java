/*
 * A Runnable, posted to run later, that hides a view with GONE so it no longer takes space in the
 * layout.
 */
package anim;

import android.view.View;

/** Removes a view (GONE) later: the loading overlay after its no-ad end (kind 2). */
public final class ShowViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ShowViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}
