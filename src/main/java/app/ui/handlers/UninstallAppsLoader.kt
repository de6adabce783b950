package app.ui.handlers

import app.ui.handlers.InstalledAppsQuery
import com.tool.clean_planner.activity.UninstallAppsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 🎈 Function Summary: 通过 PackageManager 读取应用列表，并在主线程回调中更新卸载页面。
suspend fun loadUninstallApps(activity: UninstallAppsActivity) {
    val pm = activity.packageManager
    val list = InstalledAppsQuery.launchableApps(pm,activity.packageName)
    // The packages are read on the caller's dispatcher; only the list hand-off runs on Main.
    withContext(Dispatchers.Main, UninstallListUpdater(activity, list, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The block UninstallAppsActivity launches (`new UninstallAppsLoader(activity, null)` from Java):
 * runs [loadUninstallApps]. The continuation argument of the Java call is not needed.
 */
class UninstallAppsLoader(private val activity: UninstallAppsActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadUninstallApps(activity)
}
