/*
 * Opens the all-files access screen for this app through an ActivityResultLauncher, so that the
 * result comes back to the launcher's callback.
 */
package launch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system screen that grants this app all-files access (API 30+); the result comes back
 * through the launcher. Where the per-app screen is missing, the general list opens instead.
 */
public final class StorageSettingsAction extends Lambda implements Function0 {
    /**
     * Not read by invoke.
     */
    public final int kind;
    public final String packageName;
    public final ActivityResultLauncher launcher;

    public StorageSettingsAction(int kind, String packageName, ActivityResultLauncher launcher) {
        super(0);
        this.kind = kind;
        this.packageName = packageName;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package URI makes the settings screen open on this app's own entry.
        intent.setData(Uri.parse("package:" + this.packageName));
        try {
            this.launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            this.launcher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
        return Unit.INSTANCE;
    }
}
