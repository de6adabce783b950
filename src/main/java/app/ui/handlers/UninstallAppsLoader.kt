package app.ui.handlers

import com.facebook.internal.k_2
import com.tool.clean_planner.activity.UninstallAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 🎈 Function Summary: 通过 PackageManager 读取应用列表，并在主线程回调中更新卸载页面。
suspend fun loadUninstallApps(activity: UninstallAppsActivity) {
    val pm = activity.packageManager
    val list = k_2.a(pm,activity.packageName)
    // The packages are read on the caller's dispatcher; only the list hand-off runs on Main.
    withContext(Dispatchers.Main, UninstallListUpdater(activity, list))
}
