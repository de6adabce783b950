/*
 * Wraps a call to PermissionHelper.request in a no-argument function, so that a dialog button can
 * start the permission flow later.
 */
package permission;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Asks for runtime permissions (below API 30: storage read/write) from the explanation dialog. */
public final class PermissionRequestAction extends Lambda implements Function0 {
    /**
     * Context for checking the permissions.
     */
    public final Activity activity;
    /**
     * Passed unchanged to the launcher when any of them is missing.
     */
    public final String[] permissions;
    public final ActivityResultLauncher launcher;
    /**
     * Run directly only when every permission is already granted; otherwise the launcher's
     * callback decides.
     */
    public final Function0 onGranted;
    /**
     * Stored but not read by invoke.
     */
    public final int kind;

    public PermissionRequestAction(Activity activity, String[] permissions, ActivityResultLauncher launcher, Function0 onGranted, int kind) {
        super(0);
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = launcher;
        this.onGranted = onGranted;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // May either run onGranted or launch the request; which one depends on the permission
        // state at the moment of the call.
        PermissionHelper.request(this.activity, this.permissions, this.launcher, this.onGranted);
        return Unit.INSTANCE;
    }
}
