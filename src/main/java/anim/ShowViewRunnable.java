package anim;

import android.view.View;

/** Sets a view's visibility later: kind 0 shows it, kind 1 makes it invisible, kind 2 removes it (GONE). */
public final class ShowViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ShowViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.view.setVisibility(View.INVISIBLE);
                return;
            default:
                this.view.setVisibility(View.GONE);
                return;
        }
    }
}
