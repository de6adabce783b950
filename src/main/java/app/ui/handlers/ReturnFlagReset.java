package app.ui.handlers;

import com.tool.clean_planner.base.BaseApplication;

/**
 * Clears the "back from the storage settings screen" flag once the granted tool has opened, so the
 * next return from the background shows the app-open ad again.
 */
public final class ReturnFlagReset implements Runnable {
    public final int mode;

    public ReturnFlagReset(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        BaseApplication.returningFromSettings = false;
    }
}
