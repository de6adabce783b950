/*
 * Turns taps on app and feature rows into navigation, with type choosing the action and payload
 * carrying the row's data. An app tap opens either the system uninstall dialog or the app's
 * settings page, depending on the adapter's uninstallMode, and only while the activity behind the
 * weak reference still exists. A feature tap compares the feature's name resource with known
 * strings and starts the matching screen through the activity held by the adapter's listener; some
 * main-screen entries go through openWithPermission. On the result screen, any tap with a holder
 * set finishes the current activity, even when no name matched.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tool.clean_planner.activity.AppProcessActivity;
import com.tool.clean_planner.activity.BatteryInfoActivity;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.activity.LargeFileCleanerActivity;
import com.tool.clean_planner.activity.MainActivity;
import com.tool.clean_planner.activity.PhotoCompressionActivity;
import com.tool.clean_planner.activity.UninstallAppsActivity;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import com.tool.clean_planner.model.AppInfo;
import com.tool.clean_planner.model.Feature;
import com.utils.cleaner.total.qwer.R;

import app.ui.handlers.CleanResultHolder;
import app.ui.handlers.MainActivityHolder;
import app.ui.BaseListAdapter;

/**
 * Click handler shared by the list adapters. The type selects the action:
 * 0 app item, 1 and 3 features on the main screen, 2 features on the result screen.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Set to 0 to 3 by the adapters; any value above 2 takes the card branch.
     */
    public final int type;
    public final BaseListAdapter owner;
    /**
     * An AppInfo for type 0 and a Feature for every other type; a mismatch throws
     * ClassCastException on the tap.
     */
    public final Object payload;

    public ItemClickListener(BaseListAdapter owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppAdapter appAdapter = (AppAdapter) this.owner;
                AppInfo info = (AppInfo) this.payload;
                Intrinsics.checkNotNullParameter(appAdapter, "this$0");
                Intrinsics.checkNotNullParameter(info, "$item");
                // Null once the activity has been collected, and the tap is then dropped.
                Activity activity = (Activity) appAdapter.activityRef.get();
                if (activity != null) {
                    if (appAdapter.uninstallMode) {
                        // The target package is stored on the adapter before the dialog opens, so
                        // it is still available after the dialog returns.
                        appAdapter.pendingPackage = info.getPackageName();
                        String packageName = info.getPackageName();
                        Intrinsics.checkNotNullParameter(packageName, "packageName");
                        Intent intent = new Intent("android.intent.action.DELETE");
                        // For a package a.b the data becomes "package:a.b". ACTION_DELETE with
                        // that URI asks the system to uninstall the app.
                        intent.setData(Uri.parse("package:".concat(packageName)));
                        // Started for a result with request code 100, so the activity is told when
                        // the dialog closes.
                        activity.startActivityForResult(intent, 100);
                    } else {
                        String packageName = info.getPackageName();
                        Intrinsics.checkNotNullParameter(packageName, "packageName");
                        // Outside uninstall mode, the system's app details page for the package
                        // opens instead, and no result is expected.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:".concat(packageName)));
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 1: {
                FeatureAdapter featureAdapter = (FeatureAdapter) this.owner;
                Feature feature = (Feature) this.payload;
                Intrinsics.checkNotNullParameter(featureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feature, "$item");
                // listener must be a MainActivityHolder here. While it is null, the click is
                // ignored.
                MainActivityHolder holder = (MainActivityHolder) featureAdapter.listener;
                if (holder != null) {
                    // name is a string resource id, so the matches below compare ids, not text.
                    int name = feature.getName();
                    MainActivity mainActivity = holder.activity;
                    // Junk and large-file cleaning go through openWithPermission, while the
                    // battery and process screens start directly. Any other name does nothing.
                    if (name == R.string.clean_junk) {
                        Intent intent = new Intent(mainActivity, CleanJunkActivity.class);
                        mainActivity.openWithPermission(intent);
                        return;
                    } else if (name == R.string.large_file_cleaner) {
                        Intent intent = new Intent(mainActivity, LargeFileCleanerActivity.class);
                        mainActivity.openWithPermission(intent);
                        return;
                    } else if (name == R.string.battery_info) {
                        BatteryInfoActivity.companion.start(mainActivity);
                        return;
                    } else if (name == R.string.app_process) {
                        AppProcessActivity.companion.start(mainActivity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 2: {
                FeatureAdapter featureAdapter = (FeatureAdapter) this.owner;
                Feature feature = (Feature) this.payload;
                Intrinsics.checkNotNullParameter(featureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feature, "$item");
                // On the result screen listener must be a CleanResultHolder. While it is null,
                // nothing happens.
                CleanResultHolder holder = (CleanResultHolder) featureAdapter.listener;
                if (holder != null) {
                    int name = feature.getName();
                    Activity activity = holder.activity;
                    // This branch matches R.string.junk_cleaner, whereas the main-screen branch
                    // uses clean_junk for the same screen.
                    if (name == R.string.junk_cleaner) {
                        CleanJunkActivity.companion.start(activity);
                    } else if (name == R.string.large_file_cleaner) {
                        LargeFileCleanerActivity.companion.start(activity);
                    } else if (name == R.string.battery_info) {
                        BatteryInfoActivity.companion.start(activity);
                    } else if (name == R.string.app_process) {
                        AppProcessActivity.companion.start(activity);
                    } else if (name == R.string.uninstall_apps) {
                        UninstallAppsActivity.companion.start(activity);
                    } else if (name == R.string.whatsapp_cleaner) {
                        WhatsappCleanerActivity.companion.start(activity);
                    } else if (name == R.string.photo_compression) {
                        PhotoCompressionActivity.companion.start(activity);
                    }
                    // finish runs on every tap once a holder is set, even when no name matched and
                    // nothing was started.
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                FeatureAdapter featureAdapter = (FeatureAdapter) this.owner;
                Feature feature = (Feature) this.payload;
                Intrinsics.checkNotNullParameter(featureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feature, "$item");
                MainActivityHolder holder = (MainActivityHolder) featureAdapter.listener;
                if (holder != null) {
                    int name = feature.getName();
                    MainActivity mainActivity = holder.activity;
                    // On cards, the WhatsApp and photo screens go through openWithPermission,
                    // while uninstall starts directly. Other names do nothing.
                    if (name == R.string.whatsapp_cleaner) {
                        mainActivity.openWithPermission(new Intent(mainActivity, WhatsappCleanerActivity.class));
                        return;
                    } else if (name == R.string.photo_compression) {
                        mainActivity.openWithPermission(new Intent(mainActivity, PhotoCompressionActivity.class));
                        return;
                    } else if (name == R.string.uninstall_apps) {
                        UninstallAppsActivity.companion.start(mainActivity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
        }
    }
}
