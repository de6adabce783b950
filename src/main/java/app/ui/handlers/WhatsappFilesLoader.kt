/*
 * Builds the WhatsApp cleaner's grouped list. The loader scans media files once, then splits them
 * by lowercased file extension into videos, images and audio. It creates three header entries,
 * each with a label and an icon. The headers and the three file lists, in the same order, go to a
 * main-thread updater.
 */
package app.ui.handlers

import com.tool.clean_planner.activity.WhatsappCleanerActivity
import com.tool.clean_planner.model.LocalFile
import com.utils.cleaner.total.qwer.R
import kotlin.collections.ArrayList
import kotlin.text.lowercase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation

/** Launch block for WhatsappCleanerActivity: runs loadWhatsappFiles in the launching scope. */
class WhatsappFilesLoader(val activity: WhatsappCleanerActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Passing the launching scope makes the scan a child that is cancelled with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadWhatsappFiles(scope, activity)
}

// 🎈 Function Summary: 扫描文件后按扩展名筛选视频、图片、音频，构建分组数据后在主线程回调中更新页面。
suspend fun loadWhatsappFiles(scope: CoroutineScope, activity: WhatsappCleanerActivity) {
    // The scan is awaited at once, so nothing runs alongside it, and a failure in the scan
    // surfaces at the await.
    val scan = scope.async(block = MediaFileScanner())
    val files = scan.await()
    val videos = ArrayList(files
        .filter {
            // Locale.ROOT lowercasing makes "CLIP.MP4" match no matter what the device locale is.
            it.name.lowercase(Locale.ROOT).endsWith(".mp4")
        })
    // images holds the .jpg, .jpeg and .png files; names with other extensions fall into no group.
    val images = ArrayList(files
        .filter {
            // The extension sets don't overlap, so a file lands in at most one group.
            it.name.lowercase(Locale.ROOT).endsWith(".jpg") || it.name.lowercase(Locale.ROOT).endsWith(".jpeg") || it.name.lowercase(
                Locale.ROOT
            ).endsWith(".png")
        })
    // Only .mp3 and .wma count as audio.
    val audios = ArrayList(files
        .filter {
            it.name.lowercase(Locale.ROOT).endsWith(".mp3") || it.name.lowercase(Locale.ROOT).endsWith(".wma")
        })
    // The header order (video, image, audio) must match the order of arrayListOf(videos, images,
    // audios) below.
    val groups = ArrayList<LocalFile>()
    groups.add(LocalFile(activity.getString(R.string.video_messages), R.mipmap.icon_video_whatsapp_nor))
    groups.add(LocalFile(activity.getString(R.string.image_messages), R.mipmap.icon_image_whatsapp_nor))
    groups.add(LocalFile(activity.getString(R.string.audio_messages), R.mipmap.icon_audio_whatsapp_nor))
    // The group headers carry no lengths here, unlike on the large-file screen.
    withContext(Dispatchers.Main, GroupListUpdater(activity, groups, arrayListOf(videos, images, audios)))
}

// The Java SuspendLambda classes as suspend blocks for async and withContext (asBlock: LargeFileLoader.kt).
private fun MediaFileScanner() = asBlock<List<LocalFile>>(MediaFileScanner(null))
/**
 * Resolves to the Java class constructor by its four arguments, then is cast to a Unit-returning
 * block.
 */
private fun GroupListUpdater(activity: WhatsappCleanerActivity, groups: List<LocalFile>, children: ArrayList<ArrayList<LocalFile>>) =
    asBlock<Unit>(GroupListUpdater(activity, groups, children, null))
