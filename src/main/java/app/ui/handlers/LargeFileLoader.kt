/*
 * Loads the large-file screen's data in four categories: images, videos, audio and documents. It
 * starts one query per category in the caller's scope, waits for all four, then builds one header
 * entry per category whose length is the sum of its files' lengths. The header list and the
 * matching per-category file lists go to a main-thread updater. Header index i and list index i
 * always refer to the same category. Java suspend-lambda objects are cast into typed suspend
 * blocks by asBlock so that async and withContext accept them.
 */
package app.ui.handlers

import com.tool.clean_planner.activity.LargeFileCleanerActivity
import com.tool.clean_planner.model.LocalFile
import com.utils.cleaner.total.qwer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Launch block for LargeFileCleanerActivity: runs loadLargeFiles in the launching scope. */
class LargeFileLoader(val activity: LargeFileCleanerActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is passed on so the four async queries become its children and are
     * cancelled along with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadLargeFiles(scope, activity)
}

// 🎈 Function Summary: 并发查询图片、视频、音频和文档文件，统计各类总大小后在主线程回调中更新大文件页数据。
suspend fun loadLargeFiles(scope: CoroutineScope, activity: LargeFileCleanerActivity) {
    //计算大图片文件

    val imagesQuery = scope.async(block = LargeFileSizeQuery(activity))
    //计算视频文件
    val videosQuery = scope.async(block = VideoFilesQuery(activity))
    // All four asyncs start before the first await, so the queries run at the same time; the
    // awaits below only collect the results in a fixed order.
    val audiosQuery = scope.async(block = AudioFilesQuery(activity))
    val docsQuery = scope.async(block = DocumentFilesQuery(activity))
    val images = imagesQuery.await()
    val videos = videosQuery.await()
    val audios = audiosQuery.await()
    val docs = docsQuery.await()
    // The order here (images, videos, audios, docs) must stay the same as the header order built
    // below, so that each header lines up with its list.
    val fileLists = mutableListOf<MutableList<LocalFile>>()
    fileLists.add(images)
    fileLists.add(videos)
    fileLists.add(audios)
    fileLists.add(docs)
    val groups: MutableList<LocalFile> = ArrayList<LocalFile>()
    groups.add(LocalFile(activity.getString(R.string.images)))
    groups.add(LocalFile(activity.getString(R.string.videos)))
    groups.add(LocalFile(activity.getString(R.string.audios)))
    groups.add(LocalFile(activity.getString(R.string.docs)))
    // Each header's length is its category's summed file lengths. For example, images of 2000 and
    // 3000 give 5000, and an empty category leaves 0.
    var imagesLength = 0L
    for (item in images) {
        imagesLength = item.length + imagesLength
    }
    groups.get(0).length = imagesLength
    var videosLength = 0L
    for (item in videos) {
        videosLength += item.length
    }
    groups.get(1).length = videosLength
    var audiosLength = 0L
    for (item in audios) {
        audiosLength += item.length
    }
    groups.get(2).length = audiosLength
    var docsLength = 0L
    for (item in docs) {
        docsLength += item.length
    }
    groups.get(3).length = docsLength
    // Switches to the main thread before the updater touches the views.
    withContext(Dispatchers.Main, LargeFileListUpdater(activity, groups,fileLists))
}

// The Java SuspendLambda classes below are suspend blocks at run time; these factories give them
// that type for async and withContext.
@Suppress("UNCHECKED_CAST")
internal fun <T> asBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> T

/**
 * Each factory has the same name as the class it wraps. The two-argument call inside it resolves
 * to the class constructor, and the result is then cast to a block returning the listed type.
 */
private fun LargeFileSizeQuery(activity: LargeFileCleanerActivity) = asBlock<MutableList<LocalFile>>(LargeFileSizeQuery(activity, null))
private fun VideoFilesQuery(activity: LargeFileCleanerActivity) = asBlock<MutableList<LocalFile>>(VideoFilesQuery(activity, null))
private fun AudioFilesQuery(activity: LargeFileCleanerActivity) = asBlock<MutableList<LocalFile>>(AudioFilesQuery(activity, null))
private fun DocumentFilesQuery(activity: LargeFileCleanerActivity) = asBlock<MutableList<LocalFile>>(DocumentFilesQuery(activity, null))
private fun LargeFileListUpdater(activity: LargeFileCleanerActivity, groups: List<LocalFile>, children: List<List<LocalFile>>) =
    asBlock<Any?>(LargeFileListUpdater(activity, groups, children, null))
