package com.tool.clean_planner.activity;

import android.view.View;

import app.ui.BaseActivity;

/**
 * The back arrow of a screen's title bar: runs the screen's own back handling, as the system back
 * key does (kind 5 battery info, 6 clean result, 7 uninstall apps).
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public BackClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleBackPress();
    }
}
