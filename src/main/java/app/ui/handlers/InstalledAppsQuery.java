/*
 * Walks every installed application and drops this app, system apps and apps without a launch
 * intent. Each remaining app becomes an AppInfo with its label, icon and package name, and the
 * list is then sorted by name without regard to case.
 */
package app.ui.handlers;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tool.clean_planner.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps the process and uninstall screens list: installed user apps that have a launcher entry,
 * without this app itself, sorted by name.
 */
public final class InstalledAppsQuery {
    public static List<AppInfo> launchableApps(PackageManager packageManager, String ownPackage) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // System apps can be neither stopped nor uninstalled by the user.
            if (info.packageName.equals(ownPackage) || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // The uninstall screen takes a missing launch intent as "removed", so list only apps
            // that have one.
            if (packageManager.getLaunchIntentForPackage(info.packageName) == null) {
                continue;
            }
            apps.add(new AppInfo(String.valueOf(info.loadLabel(packageManager)), packageManager.getApplicationIcon(info), info.packageName));
        }
        // Names compare ignoring case, so "apple" sorts before "Banana"; apps with equal names
        // keep their order from the installed list, since the sort is stable.
        apps.sort((a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return apps;
    }
}
