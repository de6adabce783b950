/*
 * Builds the app's ongoing toolbar notification, schedules the job that shows it, and serves as
 * the callback for attribution results and HTTP responses. buildNotification fills a small and a
 * large RemoteViews layout and wires four tap targets to PendingIntents from createLaunchIntent.
 * All four open LaunchScreenActivity, each with its own request code. On Android O and later it
 * registers a low-importance channel before building. scheduleStayJob queues a delayed
 * JobScheduler job for StayJobService unless that service is already running or the toolbar
 * preference is off. onResponse reads a JSON body, takes result.data and passes it to Decryptor.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.reyun.solar.engine.OnAttributionListener
import com.tool.clean_planner.activity.LaunchScreenActivity
import com.tool.clean_planner.service.StayJobService
import com.utils.cleaner.total.qwer.R
import java.io.IOException
import java.util.Timer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import ads.CleanTimerTask
import ads.Decryptor
import ads.NotificationHelper
import ads.Prefs
import analytics.Analytics

/**
 * One class fills two roles, attribution listener and OkHttp Callback, and keeps no instance
 * state, so its methods act only through static helpers.
 */
class AppUtils() :
    OnAttributionListener,
    Callback {

    companion object {

        /**
         * JobScheduler replaces a pending job that has the same id, so repeated scheduleStayJob
         * calls leave at most one pending job for StayJobService.
         */
        const val SCHEDULE_ID = 101
        /**
         * These codes serve as PendingIntent request codes and as the NOTIFICATION_ID extra. The
         * four intents differ only in extras, which Intent equality ignores, so distinct request
         * codes are what keep the system from merging them into one PendingIntent.
         */
        const val WhatsappRequestID = 1010
        const val AppsRequestID = 1020
        const val CleanRequestID = 1000
        const val LogoRequestID = 1100
        /**
         * Used as both the channel id and the channel name shown to the user.
         */
        const val ChannelID = "Permanent Channel"
        const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"
        // The reminder timers of the toolbar service (threads.StayThread), set up once per process.
        @JvmField
        var scheduleTimer: Timer? = null
        @JvmField
        var rotationTask: CleanTimerTask? = null
        @JvmField
        var initialized = false
        /**
         * Separate instances are exposed for the two callback roles.
         */
        @JvmField
        val attributionListener = AppUtils()
        @JvmField
        val responseCallback = AppUtils()

        @JvmStatic
        fun buildNotification(context: Context): Notification {
            var isRunning = StayJobService.running
            val smallContentView = RemoteViews(
                context.packageName,
                R.layout.custom_notification_small
            )
            val largeContentView = RemoteViews(
                context.packageName,
                R.layout.custom_notification_large
            )
            val appName = context.getString(R.string.app_name)
            val clean = context.getString(R.string.clean_capital)
            val apps = context.getString(R.string.apps)
            val whatsapp = context.getString(R.string.whatsapp)
            // Only the large layout gets text labels; the small layout is given click targets
            // alone.
            largeContentView.setTextViewText(R.id.tv_app, appName)
            largeContentView.setTextViewText(R.id.tv_clean, clean)
            largeContentView.setTextViewText(R.id.tv_apps, apps)
            largeContentView.setTextViewText(R.id.tv_whatsapp, whatsapp)


            // Each action is bound twice with the same PendingIntent: to an iv_ view in the small
            // layout and to an ll_ container in the large one.
            val logoIntent = createLaunchIntent(context, LogoRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_logo, logoIntent)
            largeContentView.setOnClickPendingIntent(R.id.ll_logo, logoIntent)

            val cleanIntent = createLaunchIntent(context, CleanRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_clean, cleanIntent)
            largeContentView.setOnClickPendingIntent(R.id.ll_clean, cleanIntent)


            val appsIntent = createLaunchIntent(context, AppsRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_apps, appsIntent)
            largeContentView.setOnClickPendingIntent(R.id.ll_apps, appsIntent)

            val cempRequestID = createLaunchIntent(context, WhatsappRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_whatsapp, cempRequestID)
            largeContentView.setOnClickPendingIntent(R.id.ll_whatsapp, cempRequestID)

            // On versions before O, NotificationCompat ignores the channel id passed here.
            val builder = NotificationCompat.Builder(context, ChannelID)


            //设置小图标
            builder.setSmallIcon(R.drawable.logo)

            builder.setContentTitle(context.resources.getString(R.string.app_name))


            // On a secure lock screen, private visibility hides the custom content.
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            //点击后通知不自动消失
            builder.setAutoCancel(false)
            //常驻通知
            builder.setOngoing(true)
            builder.setNumber(0)
            // Priority only affects versions before O; from O on, the channel's IMPORTANCE_LOW
            // governs.
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            //设置Notification的显示时间，以毫秒为单位
            builder.setWhen(System.currentTimeMillis())
            //设置Notification中自定义的小View
            builder.setCustomContentView(smallContentView)
            builder.setCustomBigContentView(largeContentView)


            val strCategory: String? = Notification.CATEGORY_CALL
            builder.setCategory(strCategory)
            // Re-creating a channel that already exists leaves its importance unchanged, so this
            // runs on every build.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(ChannelID, ChannelID, NotificationManager.IMPORTANCE_LOW)
                NotificationHelper.silence(channel)
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
                builder.setChannelId(ChannelID)
            }
            return builder.build()
        }

        /**
         * For example, the Clean button gets request code 1000 and extra NOTIFICATION_ID=1000, so
         * LaunchScreenActivity can tell which button was tapped. FLAG_IMMUTABLE gives the explicit
         * mutability that recent Android versions require.
         */
        fun createLaunchIntent(context: Context, notificationId: Int): PendingIntent {
            val clickIntent = Intent(context, LaunchScreenActivity::class.java)
            clickIntent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
            return PendingIntent.getActivity(
                context,
                notificationId,
                clickIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        @JvmStatic
        fun scheduleStayJob(context: Context) {
            if (StayJobService.running) {//服务已在运行，无需再调度
                return
            }
            // The toolbar notification follows its switch in the settings (on until turned off).
            if (!Prefs.getBoolean("notification_toolbar", true)) {
                return
            }
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val componentName = ComponentName(context, StayJobService::class.java)
            // The job has no constraint other than its delay.
            val builder = JobInfo.Builder(SCHEDULE_ID, componentName)
            // The job runs no sooner than 10 seconds after scheduling.
            builder.setMinimumLatency(10000) // DelayMillis
            scheduler.schedule(builder.build())
        }
    }

    /**
     * The failure code i goes only to the log; the analytics event carries no parameters.
     */
    override fun onAttributionFail(i: Int) {
        Log.d(
            "TAG",
            "onAttributionSuccess: 获取归因结果失败  $i  "
        )
        Analytics.logEvent("source_atrribute_error",null)
    }

    override fun onAttributionSuccess(reYunResultBean: JSONObject?) {
        Log.d(
            "TAG",
            "onAttributionSuccess: 获取归因结果成功 $reYunResultBean   "
        )
        // The result is copied through its string form into a new JSONObject before it is sent as
        // event parameters.
        Analytics.logEvent("source_atrribute",JSONObject(reYunResultBean.toString()))

    }

    /**
     * Network failures are only printed; nothing retries the request.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Handle failure
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        // Taken before the try so the finally block can close it on every path.
        val responseBody = response.body
        try {
            if (response.isSuccessful) {
                // string() reads the whole body at once and can only be called once per response.
                val jsonResponse = responseBody?.string()
                if (jsonResponse != null && jsonResponse.isNotEmpty()) {
                    val jsonObject = JSONObject(jsonResponse)
                    // The body is expected to look like {"result":{"data":"..."}}. A missing key
                    // or a body that is not JSON throws JSONException, caught below; the finally
                    // still closes the body.
                    val encryptedData = jsonObject.getJSONObject("result").getString("data")
                    val decrypt = encryptedData.toString()
                    // The decrypted text is only printed; nothing else in this callback uses it.
                    val response1 = Decryptor.INSTANCE.decrypt("$decrypt")
                    println("Response --: $response1")
                }
            } else {
                // Non-2xx responses skip parsing, and their body is still closed below.
                println("event Request failed with status code: ${response.code}")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            responseBody?.close()
        }
    }
}
