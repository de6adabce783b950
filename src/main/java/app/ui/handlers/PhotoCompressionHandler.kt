/*
 * One callback whose behaviour is set by mode. Mode 0 treats the value as a LocalFile and moves
 * the pager to its second page. Any other mode treats the value as a NativeAd and shows it in the
 * ad view.
 */
package app.ui.handlers

import app.binding.PhotoCompressionBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.tool.clean_planner.activity.PhotoCompressionActivity
import com.tool.clean_planner.model.LocalFile
import kotlin.jvm.internal.Lambda

// 🎈 Function Summary: 图片压缩页回调：收到文件时切换到第二页，收到原生广告时将其渲染到广告视图。
class PhotoCompressionHandler(val activity: PhotoCompressionActivity, val mode: Int): Function1<Any?, Unit>,
    Lambda<Unit>(1) {
    /**
     * mode is fixed at construction, so a value of the other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // 跳转显示
                var file = (value as LocalFile)
                // Index 1 is the second page; the file itself is not used.
                val binding = activity.binding as PhotoCompressionBinding
                binding.viewPager.setCurrentItem(1)

            }

            else -> {
                //显示广告
                value as NativeAd
                (activity.binding as PhotoCompressionBinding).adNative.setNativeAd(value)
            }
        }
    }

}
