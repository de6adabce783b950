/*
 * Routes every back press of a BaseActivity to its handleBackPress in place of the default
 * handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

/** Sends every back press of a screen to its handleBackPress. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity) {
        // true enables the callback from the start, and nothing here ever disables it.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBackPress();
    }
}
