/*
 * Zero-argument function built with an activity and a kind. When invoked, it calls the static
 * UninstallAppsActivity.runDefaultBackPress on that activity and returns Unit.
 */
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tool.clean_planner.activity.UninstallAppsActivity;

/**
 * Confirm action of the uninstall screen's exit dialog (kind 8): leaves through the base back
 * handling.
 */
public final class IndexedCallback extends Lambda implements Function0 {
    public final UninstallAppsActivity activity;
    public final int kind;

    public IndexedCallback(UninstallAppsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UninstallAppsActivity.runDefaultBackPress(this.activity);
        return Unit.INSTANCE;
    }
}
