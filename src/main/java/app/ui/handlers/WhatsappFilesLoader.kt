package app.ui.handlers

import bd.k_2
import com.tool.clean_planner.activity.WhatsappCleanerActivity
import com.tool.clean_planner.model.LocalFile
import com.utils.cleaner.total.qwer.R
import jc.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Locale

// 🎈 Function Summary: 扫描文件后按扩展名筛选视频、图片、音频，构建分组数据后在主线程回调中更新页面。
suspend fun loadWhatsappFiles(scope: CoroutineScope, activity: WhatsappCleanerActivity) {
    val ss = scope.async(block = MediaFileScanner())
    val await = ss.await()
    val videos = m_2.a0(await
        .filter {
            // Lowercasing with Locale.ROOT makes ".MP4" match too, whatever the device locale is.
            k_2.X(it.name.lowercase(Locale.ROOT), ".mp4")
        })
    // video2 holds the .jpg, .jpeg and .png files; names with other extensions fall into no group.
    val video2 = m_2.a0(await
        .filter {
            k_2.X(it.name.lowercase(Locale.ROOT), ".jpg") || k_2.X(it.name.lowercase(Locale.ROOT), ".jpeg") || k_2.X(it.name.lowercase(
                Locale.ROOT
            ), ".png")
        })
    val audios = m_2.a0(await
        .filter {
            k_2.X(it.name.lowercase(Locale.ROOT), ".mp3") || k_2.X(it.name.lowercase(Locale.ROOT), ".wma")
        })
    // The group order video, image, audio must match the order of the lists passed to
    // GroupListUpdater.
    val groups = ArrayList<LocalFile>()
    groups.add(LocalFile(activity.getString(R.string.video_messages), R.mipmap.icon_video_whatsapp_nor))
    groups.add(LocalFile(activity.getString(R.string.image_messages), R.mipmap.icon_image_whatsapp_nor))
    groups.add(LocalFile(activity.getString(R.string.audio_messages), R.mipmap.icon_audio_whatsapp_nor))
    withContext(Dispatchers.Main, GroupListUpdater(activity, groups, arrayListOf(videos, video2, audios)))
}
