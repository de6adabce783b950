/*
 * Answers whether notifications can reach the user right now, checking both the runtime permission
 * and the app-level switch.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Whether the app may show notifications: they are enabled for the app and, from Android 13, the
 * POST_NOTIFICATIONS permission is granted.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean isGranted() {
        // The permission check runs only on API 33 and above; on older systems it is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Checked on every version, because the user can turn off the app's notifications in
        // settings even when the permission is granted.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
