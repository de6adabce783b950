/*
 * Decides between running an action at once and starting a runtime-permission request, depending
 * on whether all the requested permissions are already held.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * Static helper with no state.
 */
public final class PermissionHelper {
    /**
     * Runs onGranted when every permission is already granted; otherwise asks for them through the
     * launcher, whose callback decides.
     */
    public static void request(Activity activity, String[] permissions, ActivityResultLauncher launcher, Function0 onGranted) {
        // Stops at the first permission that is missing; an empty array runs onGranted at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for the whole array again, not only the missing entries.
                launcher.launch(permissions);
                return;
            }
        }
        onGranted.invoke();
    }
}
