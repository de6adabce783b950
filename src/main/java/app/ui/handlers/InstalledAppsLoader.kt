package app.ui.handlers

import app.ui.handlers.InstalledAppsQuery
import com.tool.clean_planner.activity.AppProcessActivity
import com.tool.clean_planner.model.AppInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 🎈 Function Summary: 通过 PackageManager 读取应用列表，在主线程回调中刷新进程管理页面。
suspend fun loadInstalledApps(activity: AppProcessActivity) {
    val list = InstalledAppsQuery.launchableApps(activity.packageManager, activity.packageName)
    // Only the UI update moves to Main; the list is read on the caller's dispatcher.
    withContext(Dispatchers.Main, AppProcessListUpdater(activity, list))
}

/**
 * The block AppProcessCoroutine launches (`new InstalledAppsLoader(activity, null)` from Java): runs
 * [loadInstalledApps]. The continuation argument of the Java call is not needed.
 */
class InstalledAppsLoader(private val activity: AppProcessActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadInstalledApps(activity)
}

/** Main-thread step: shows the loaded apps in the process screen's list. */
class AppProcessListUpdater(private val activity: AppProcessActivity, private val apps: List<AppInfo>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.setItems(apps)
    }
}
