package app.ui.handlers

import com.tool.clean_planner.activity.LaunchScreenActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 🎈 Function Summary: 启动页进度协程，每隔 150 毫秒向 UI 发布递增进度，达到 100 时在主线程执行收尾任务。
suspend fun loadLaunchProgress(scope: CoroutineScope, activity: LaunchScreenActivity) {
    val maxProgress = 100
    val delayMillis = 150
    // There are 99 delays of 150 ms each, so the run lasts about 15 seconds.
    for (i in 1..maxProgress) {
        // 作用域已不再活跃时跳过本次进度更新
        if (scope.isActive) {
            withContext(Dispatchers.Main,
                ProgressUpdateCoroutine(activity, i, null) as suspend CoroutineScope.() -> Unit
            )
            // The last step skips the delay and runs LaunchRunnable mode 3 on the UI thread.
            if (i == maxProgress) {
                activity.runOnUiThread(LaunchRunnable(activity, 3))
            } else {
                delay(delayMillis.toLong())
            }
        }
    }
}

/** Starts the progress run on the launch screen's main-thread scope; it ends with the screen. */
fun startLaunchProgress(activity: LaunchScreenActivity): Job =
    activity.lifecycleScope.launch { loadLaunchProgress(this, activity) }
