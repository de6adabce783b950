/*
 * Builds and posts custom-layout notifications that open the launch screen, choosing their content
 * by integer type code. showNextNotification steps the shared typeIndex through typeCodes and
 * passes the chosen code to showTypedNotification. That method fills a small and a big RemoteViews
 * (a battery layout for 1060, a common layout for the other handled codes) and hands them to
 * showRepeatingNotification. That gate checks the on/off preference, the activity state and a
 * per-day count stored in Prefs, then calls showNotification to post on the "notification_id"
 * channel. When the remote "NotificationStayStatus" value is 1, it also schedules delayed
 * RemoteViewUpdater tasks on one shared background thread.
 */
package ads

import analytics.Analytics
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.tool.clean_planner.receiver.BatteryReceiver
import com.tool.clean_planner.activity.LaunchScreenActivity
import com.tool.clean_planner.base.BaseApplication
import com.tool.clean_planner.receiver.NotificationDeleteReceiver
import com.utils.cleaner.total.qwer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotificationHelper {
    @JvmStatic
    fun showNotification(context: Context, title: String, intent: Intent, smallView: RemoteViews, bigView: RemoteViews, tag:Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 (O), and the channel must exist before notify posts to
        // it on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel = newChannel()
            silence(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val deleteIntent = Intent(
            context, NotificationDeleteReceiver::class.java)
        // The delete intent carries the tag under "NOTIFICATION_ID", so the receiver can tell
        // which notification was dismissed.
        deleteIntent.putExtra("NOTIFICATION_ID", tag)

        val deletePendingIntent = PendingIntent.getBroadcast(context, tag, deleteIntent, PendingIntent.FLAG_MUTABLE)

        val pendingIntent = PendingIntent.getActivity(context, tag, intent, PendingIntent.FLAG_IMMUTABLE)

        // This channel id must match the id created in newChannel, or on O and later the
        // notification targets a channel that does not exist.
        val builder = NotificationCompat.Builder(context, "notification_id")
        builder.setSmallIcon(R.drawable.logo)
            .setVibrate(longArrayOf(0))
            .setSound(null)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)

        // From API 31 (S) the small layout fills the collapsed and heads-up views, while older
        // versions use the big layout there; the expanded view always gets bigView.
        val remoteView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)  smallView else bigView
        builder.setContent(remoteView)
            .setCustomHeadsUpContentView(remoteView)
            .setCustomContentView(remoteView)
            .setCustomBigContentView(bigView)
        val notification = builder.build()
        notificationManager.notify(tag, notification)
    }
    /**
     * IMPORTANCE_HIGH allows heads-up display, and the channel's id and name are the same string.
     */
    private fun newChannel(): NotificationChannel =
        NotificationChannel("notification_id", "notification_id", IMPORTANCE_HIGH)

    /** The notifications of this channel carry no sound and no vibration (the toolbar channel too). */
    fun silence(channel: NotificationChannel) {
        // This must run before createNotificationChannel, because once a channel exists the app
        // can no longer change its sound or vibration.
        channel.setSound(null, null)
        channel.enableVibration(false)
    }

    // 通知のタイプコードの配列。次の通知用に循環する。
    @JvmField
    var typeCodes = arrayOf(1000, 1010, 1020, 1030, 1040, 1050)

    // 通知のタイプコードの index
    var typeIndex = -1

    /**
     * 通知のタイプコードに応じて、通知の内容を設定して表示する
     *
     * @param context   コンテキスト
     * @param type      通知のタイプコード
     * @param source    tv_mark に表示する文字列
     */
    @JvmStatic
    fun showTypedNotification(context: Context, type: Int, source: String) {
        // In the battery branch the percentage is computed as level*100/scale, so for example
        // level 45 and scale 50 give 4500/50 = 90.0, which is shown as "90".
        if (type == 1060) {
            // バッテリー専用の通知
            var pct = (BatteryReceiver.batteryLevel * 100).toFloat() / BatteryReceiver.batteryScale
            val charging = BatteryReceiver.charging
            var status = ""
            var statusTitle = ""
            var color = 0
            var icon = 0
            // Only the charging flag chooses between the green "charging" strings and the red
            // "low" strings; the battery level plays no part in the choice.
            if (charging) {
                if (!charging) {
                    return
                }
                status = context.getString(R.string.charging_lower)
                statusTitle = context.getString(R.string.charging)
                color = context.getColor(R.color.color_27d07e)
                icon = R.mipmap.icon_battery_pop_green
            } else {
                status = context.getString(R.string.low_lower)
                statusTitle = context.getString(R.string.low)
                color = context.getColor(R.color.color_ff6651)
                icon = R.mipmap.icon_battery_pop_red
            }
            val powerText = context.getString(R.string.power)
            val batteryText = context.getString(R.string.battery)
            val smallView = RemoteViews(context.packageName, R.layout.custom_notification_battery_small)
            val bigView = RemoteViews(context.packageName, R.layout.custom_notification_battery_large)
            smallView.setImageViewResource(R.id.iv_icon, icon)
            smallView.setTextViewText(R.id.tv_battery, batteryText)
            smallView.setTextViewText(R.id.tv_power, powerText)
            // toInt truncates, so 66.6 is shown as "66".
            smallView.setTextViewText(R.id.tv_battery_level, pct.toInt().toString())
            // The small view shows status. The big view shows statusTitle.
            smallView.setTextViewText(R.id.tv_status, status)
            smallView.setTextColor(R.id.tv_status, color)
            smallView.setTextColor(R.id.tv_battery_level, color)
            smallView.setTextColor(R.id.tv_battery_unit, color)
            bigView.setImageViewResource(R.id.iv_icon, icon)
            bigView.setTextViewText(R.id.tv_battery, batteryText)
            bigView.setTextViewText(R.id.tv_power, powerText)
            bigView.setTextViewText(R.id.tv_battery_level, pct.toInt().toString())
            bigView.setTextViewText(R.id.tv_status, statusTitle)
            bigView.setTextColor(R.id.tv_status, color)
            bigView.setTextColor(R.id.tv_battery_level, color)
            bigView.setTextColor(R.id.tv_battery_unit, color)
            // 他のパッケージ名の場合のみ tv_mark に表示する
            if (context.packageName != "com.utils.cleaner.total.qwer") {
                smallView.setTextViewText(R.id.tv_mark, source)
                bigView.setTextViewText(R.id.tv_mark, source)
            }
            val batteryIntent = Intent(context, LaunchScreenActivity::class.java)
            batteryIntent.putExtra("NOTIFICATION_ID", 1060)
            // For the battery type, statusTitle is the text passed on as the notification title.
            showRepeatingNotification(context, statusTitle, batteryIntent, smallView, bigView, 1060, source)
            // Returning here keeps the battery case out of the common-layout path below.
            return
        }
        var small_tx = ""
        var big_tx = ""
        var icon = 0
        val smallView = RemoteViews(context.packageName, R.layout.custom_notification_common_small)
        val bigView = RemoteViews(context.packageName, R.layout.custom_notification_common_large)
        // Any code without a branch returns before anything is shown or counted, so it does not
        // use up the daily limit in showRepeatingNotification.
        when (type) {
            1000 -> {
                small_tx = context.getString(R.string.notification_clean_junk)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_clean_pop_nor
            }
            1010 -> {
                small_tx = context.getString(R.string.notification_whatsapp)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_whatsapp_pop_nor
            }
            1030 -> {
                small_tx = context.getString(R.string.notification_battery_info)
                big_tx = context.getString(R.string.view_up_capital)
                icon = R.mipmap.icon_battery_pop_big
            }
            1020 -> {
                small_tx = context.getString(R.string.notification_app_manager)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_unload_pop_nor
            }

            1050 -> {
                small_tx = context.getString(R.string.notification__large_files_clean)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_wenjian_pop_nor
            }
            1040 -> {
                small_tx = context.getString(R.string.notification_photo_compression)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_photo_yasuo_pop_nor
            }
            1070 -> {
                small_tx = context.getString(R.string.notification_installed_successfully)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_anzhuang_pop_nor
            }
            1080 -> {
                small_tx = context.getString(R.string.notification_uninstall_successfully)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_jiasu_pop_nor
            }
            1090 -> {
                small_tx = context.getString(R.string.notification_not_cleaned)
                big_tx = context.getString(R.string.clean_capital)
                icon = R.mipmap.icon_cleaned_pop_nor
            }
            else -> return
        }
        if (context.packageName != "com.utils.cleaner.total.qwer") {
            smallView.setTextViewText(R.id.tv_mark, source)
            bigView.setTextViewText(R.id.tv_mark, source)
        }
        smallView.setTextViewText(R.id.tv_content, small_tx)
        smallView.setTextViewText(R.id.tv_btn, big_tx)
        // The icon is set only on the big view; the small view's iv_icon is left as the layout
        // defines it.
        bigView.setImageViewResource(R.id.iv_icon, icon)
        bigView.setTextViewText(R.id.tv_content, small_tx)
        bigView.setTextViewText(R.id.tv_btn, big_tx)
        // For 1090 the text becomes "<small_tx> <day>." and the red span covers the day part.
        // indexOf finds the first match, so if small_tx itself contains that text, the earlier
        // copy is the one coloured.
        if (type == 1090) {
            val day = context.getString(R.string.notification_not_cleaned_day)
            var desc = "${small_tx} ${day}."
            val start = desc.indexOf(day)
            val end = start + day.length
            val span = SpannableString(desc)
            span.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_ff6651)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            smallView.setTextViewText(R.id.tv_content, span)
            bigView.setTextViewText(R.id.tv_content, span)
        }

        val intent = Intent(context, LaunchScreenActivity::class.java)
        intent.putExtra("NOTIFICATION_ID", type)
        // small_tx becomes the notification title, and the type code serves as both the tag and
        // the "NOTIFICATION_ID" extra.
        showRepeatingNotification(context, small_tx, intent, smallView, bigView, type, source)
    }

    /**
     * 次の通知を表示する.
     */
    @JvmStatic
    fun showNextNotification(context: Context, source: String) {
        // The index wraps at the literal 6, the number of entries typeCodes starts with: for
        // example index 5 goes to 6, is reset to 0, and code 1000 is shown.
        typeIndex++
        if (typeIndex >= 6) {
            typeIndex = 0
        }
        showTypedNotification(context, typeCodes[typeIndex], source)
    }

    /**
     * 通知の表示回数が制限回数以上の場合、表示されない。0valueの場合は表示されない。
     * 日付が変わると表示回数をリセットする。
     */
    @JvmField
    var handler: Handler? = null
    var handlerThread: HandlerThread? = null
    @JvmStatic
    fun showRepeatingNotification(context: Context, title: String, intent: Intent, smallView: RemoteViews, bigView: RemoteViews, tag:Int, source:String) {
        // 通知のスイッチがオンかオフかを確認すること。
        if (!Prefs.getBoolean("notification_message", false)) {
            return
        }
        // Nothing is shown while activityState is exactly 1.
        if (BaseApplication.activityState == 1) {
            return
        }
        val currentTime: Long = System.currentTimeMillis()
        val lastTime: Long = Prefs.getLong("notice_last_time", 0L)
        // A stored time of 0 means nothing has been posted yet. Otherwise the dates are compared
        // as yyyy-MM-dd strings in the default locale, so a post at 23:50 followed by a call at
        // 00:10 the next day resets the count to 0.
        if (lastTime.toInt() != 0) {
            val lastDate: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(lastTime))
            val currentDate: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(currentTime))
            if (lastDate != currentDate) {
                Prefs.put(0, "notice_current")
            }
        }
        // The limit defaults to 100 when no remote value exists, and a limit of 0 blocks every
        // post. For example, with a limit of 3 and a count of 3 the method returns.
        val limitCount: Int = (Prefs.getAppValue(100, "notificationCount") as Number).toInt()
        val currentCount: Int = Prefs.getInt("notice_current", 0)
        if (currentCount >= limitCount) {
           return
        }
        // The count and the time are stored before posting, so every call that passes the checks
        // counts toward today's limit.
        Prefs.put(currentCount + 1, "notice_current")
        Prefs.put(currentTime, "notice_last_time")
        Analytics.logEvent("showNotification", source, null)
        showNotification(context, title, intent, smallView, bigView, tag)
        // Each delayed task gets the same arguments, including the tag. These tasks do not pass
        // through the daily limit check above.
        if ((Prefs.getAppValue(0, "NotificationStayStatus") as Number).toInt() == 1) {
            val count = (Prefs.getAppValue(0, "NotificationStayCount") as Number).toInt()
            val time = (Prefs.getAppValue(0, "NotificationStayDelay") as Number).toInt()
            // One thread, started on first use, runs the re-posts of every notification.
            if (handlerThread == null) {
                handlerThread = HandlerThread("NotificationHandlerThread")
                handlerThread!!.start()
                handler = Handler(handlerThread!!.looper)
            }
            // With a count of 3 and a time of 5000, tasks run after 5000, 10000 and 15000 ms. A
            // count of 0 or less gives an empty range and schedules nothing.
            for (i in 1..count) {
                if (handler!=null) {
                    // i.toLong() makes the delay a Long multiplication, so large counts times
                    // delays do not overflow Int.
                    handler!!.postDelayed(RemoteViewUpdater(context, title, intent, smallView, bigView, tag), i.toLong() * time)
                }
            }
        }
    }
}
