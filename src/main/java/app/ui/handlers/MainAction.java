/*
 * Wraps a main-screen step as a no-argument Kotlin function. invoke always delegates to
 * performAction and returns Unit, so callers that expect a Function0 result get Unit whatever kind
 * is set.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.activity.MainActivity;

/**
 * Kind 0 opens the cleaner behind the permission check; other kinds call onPermissionGranted.
 */
public final class MainAction extends Lambda implements Function0 {
    /**
     * Only 0 is special; every other value, negative included, reaches onPermissionGranted.
     */
    public final int kind;
    public final MainActivity activity;

    public MainAction(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                performAction();
                return result;
            default:
                performAction();
                return result;
        }
    }

    public final void performAction() {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // A new intent is built on each call, so every run goes through openWithPermission
                // again.
                activity.openWithPermission(new Intent(activity, CleanJunkActivity.class));
                break;
            default:
                activity.onPermissionGranted();
                break;
        }
    }
}
