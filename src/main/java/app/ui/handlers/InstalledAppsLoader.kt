package app.ui.handlers

import com.facebook.internal.k_2
import com.tool.clean_planner.activity.AppProcessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 🎈 Function Summary: 通过 PackageManager 读取应用列表，在主线程回调中刷新进程管理页面。
suspend fun loadInstalledApps(activity: AppProcessActivity) {
    val list = k_2.a(activity.packageManager, activity.packageName)
    // Only the UI update moves to Main; the list is read on the caller's dispatcher.
    withContext(Dispatchers.Main, AppProcessListUpdater(activity, list))
}
