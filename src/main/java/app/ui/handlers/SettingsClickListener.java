package app.ui.handlers;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tool.clean_planner.activity.LanguageActivity;
import com.tool.clean_planner.activity.SettingsActivity;

import ads.AppSettings;
import ads.Prefs;
import app.ui.AppDialogs;

/**
 * Clicks of the settings screen: 0 back, 1 notification permission switch, 2 push message switch,
 * 3 language, 4 rate us, 5 privacy policy.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.handleBackPress();
                return;
            case 1:
                requestNotifications(activity);
                return;
            case 2:
                if (flipSwitch(activity, "notification_message", activity.messageEnabled)) {
                    activity.updatePushSubscription(activity.messageEnabled);
                }
                return;
            case 3:
                LanguageActivity.isSetupFlow = false;
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            case 4:
                AppDialogs.showRating(activity, null);
                return;
            default: {
                // The policy's address is a setting (privacy.url in settings.properties).
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.get("privacy.url"))));
                } catch (ActivityNotFoundException e) {
                    // no browser on the device, or no address set
                }
                return;
            }
        }
    }

    /**
     * The message and toolbar switches work only while notifications are allowed (otherwise this
     * asks for them): flips the switch's pref and redraws the switches; true once flipped.
     */
    public static boolean flipSwitch(SettingsActivity activity, String key, boolean on) {
        if (!activity.notificationsEnabled) {
            requestNotifications(activity);
            return false;
        }
        Prefs.put(!on, key);
        activity.refreshSwitches();
        return true;
    }

    /**
     * Asks for POST_NOTIFICATIONS on Android 13+ while it is not granted; otherwise opens the app's
     * notification settings, whose result (permissionState 2) is judged by PermissionChecker. Both
     * end in onPermissionGranted or onPermissionDenied.
     */
    public static void requestNotifications(SettingsActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.permissionsLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            return;
        }
        activity.permissionState = 2;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.storagePermissionLauncher.launch(intent);
    }
}
