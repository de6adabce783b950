package app.ui.handlers

import android.app.ActivityManager
import android.content.Context
import app.binding.AppProcessBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.tool.clean_planner.activity.AppProcessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.FileSizeFormatter

// 🎈 Function Summary: 获取系统内存信息，在主线程回调中更新进程管理页的内存占用百分比与“已用/总内存”文案。
suspend fun loadMemoryUsage(activity: AppProcessActivity) {
    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    am.getMemoryInfo(memInfo)
    val memTotal = memInfo.totalMem
    // Free memory comes from a second query, so it may differ slightly from the snapshot behind
    // totalMem.
    val usedMem = memTotal - (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
        ActivityManager.MemoryInfo().also { getMemoryInfo(it) }.availMem
    }
    // Multiplying before dividing keeps the percent whole: 3 GB used of 8 GB gives 37.
    val percent = 100 * usedMem / memTotal
    val text = "${FileSizeFormatter.formatSize(usedMem)}/${FileSizeFormatter.formatSize(memTotal)}"
    withContext(Dispatchers.Main, AppProcessMemoryUpdater(activity, text, percent))
}

/**
 * The block AppProcessCoroutine launches (`new MemoryUsageLoader(activity, null)` from Java): runs
 * [loadMemoryUsage]. The continuation argument of the Java call is not needed.
 */
class MemoryUsageLoader(private val activity: AppProcessActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMemoryUsage(activity)
}

/** Main-thread step: the "used/total" text, the RAM bar and its percentage (the % sign is tv_unit). */
class AppProcessMemoryUpdater(
    private val activity: AppProcessActivity,
    private val text: String,
    private val percent: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.getBinding() as AppProcessBinding
        binding.tvMemory.text = text
        binding.pbRamUsed.progress = percent.toInt()
        binding.tvProgress.text = percent.toString()
    }
}
