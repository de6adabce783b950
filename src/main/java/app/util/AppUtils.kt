package app.util

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.widget.RemoteViews
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.reyun.solar.engine.OnAttributionListener
import com.tool.clean_planner.activity.LaunchScreenActivity
import com.tool.clean_planner.service.StayJobService
import com.utils.cleaner.total.qwer.R
import g9.c2_2
import g9.y0_2
import g9.z0_2
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Timer
import org.json.JSONObject
import ads.CleanTimerTask
import ads.Decryptor
import analytics.Analytics

class AppUtils() :
    y0.k_2,
    mc.i_2,
    l3.g0_2,
    OnAttributionListener,
    s3.k_2,
    td.b_2,
    td.t_2,
    td.l_2,
    y3.x_2 {

    constructor(values: IntArray, animator: ValueAnimator) : this()

    fun injectOmidCall(webView: WebView?, functionName: String, vararg args: Any?) {
        if (null != webView) {
            val builder = StringBuilder(128)
            // The guard makes the script do nothing on pages where omidBridge is not defined.
            builder.append("if(window.omidBridge!==undefined){omidBridge.")
            builder.append(functionName)
            builder.append("(")
            if (args.isNotEmpty()) {
                for (arg in args) {
                    if (arg == null) {
                        builder.append("null")
                    } else if (arg is String) {
                        val tempParam = arg.toString()
                        // A string starting with "{" is inserted without quotes, so JSON text
                        // reaches the bridge as an object literal. Every other string is wrapped
                        // in double quotes as it stands.
                        if (!tempParam.startsWith("{")) {
                            builder.append('"')
                            builder.append(tempParam)
                            builder.append('"')
                        } else {
                            builder.append(tempParam)
                        }
                    } else {
                        builder.append(arg)
                    }
                    builder.append(",")
                }
                // Drops the comma appended after the last argument. This runs only when there is
                // at least one argument, so a call with none stays as "fn()". For example, ("a",
                // 3, null) becomes omidBridge.fn("a",3,null).
                builder.setLength(builder.length - 1)
            }
            builder.append(")}")
            val script = builder.toString()

            // run the script on the WebView's own thread
            val handler = webView.handler
            // The script is posted to the WebView's handler only when called from another looper.
            // It runs inline when already on that looper, or when the handler is null because the
            // view is not attached.
            if (null != handler && Looper.myLooper() != handler.looper) {
                handler.post { evaluateScript(webView, script) }
            } else {
                evaluateScript(webView, script)
            }
        } else {
            val logTag = "OMIDLIB"
            val message = "The WebView is null for $functionName"
            if (cb.a_2.a && !TextUtils.isEmpty(message)) {
                Log.i(logTag, message)
            }
        }
    }

    fun configure(config: q9.a_2) {
        val builder = config as r9.d_2
        builder.a(v6.y_2::class.java, v6.c_2.a)
        builder.a(v6.m_2::class.java, v6.c_2.a)
        builder.a(v6.h0_2::class.java, v6.j_2.a)
        builder.a(v6.v_2::class.java, v6.j_2.a)
        builder.a(v6.a0_2::class.java, v6.d_2.a)
        builder.a(v6.n_2::class.java, v6.d_2.a)
        builder.a(v6.a_2::class.java, v6.b_2.a)
        builder.a(v6.l_2::class.java, v6.b_2.a)
        builder.a(v6.g0_2::class.java, v6.i_2.a)
        builder.a(v6.u_2::class.java, v6.i_2.a)
        builder.a(v6.c0_2::class.java, v6.e_2.a)
        builder.a(v6.o_2::class.java, v6.e_2.a)
        builder.a(v6.f0_2::class.java, v6.h_2.a)
        builder.a(v6.t_2::class.java, v6.h_2.a)
        builder.a(v6.e0_2::class.java, v6.g_2.a)
        builder.a(v6.r_2::class.java, v6.g_2.a)
        builder.a(v6.k0_2::class.java, v6.k_2.a)
        builder.a(v6.x_2::class.java, v6.k_2.a)
        builder.a(v6.d0_2::class.java, v6.f_2.a)
        builder.a(v6.p_2::class.java, v6.f_2.a)
    }

    fun getCurrentProcess(context: Context): c2_2 {
        val currentProcessId = android.os.Process.myPid()
        val processes = getRunningProcesses(context)
        var runningProcess: c2_2? = null
        for (process in processes) {
            // The pid is compared against b, which getRunningProcesses fills from
            // RunningAppProcessInfo.pid.
            if (process.b == currentProcessId) {
                runningProcess = process
                break
            }
        }
        // current process not among the running ones: build it from its name
        if (null == runningProcess) {
            var processName = ""
            // Below API 28 no name source is used, so the built entry carries an empty process
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                processName = android.os.Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName() ?: ""
            }
            // With mask 12, bit 0x4 zeroes importance, which is already 0 here. Bit 0x2 is not
            // set, so the real pid is kept.
            runningProcess = createProcessInfo(this, processName, currentProcessId, 0, 12)
        }
        return runningProcess
    }

    companion object {

        const val SCHEDULE_ID = 101
        const val CempRequestID = 1010
        const val BooRequestID = 1020
        const val MboRequestID = 1000
        const val EnceRequestID = 1100
        const val ChannelID = "Permanent Channel"
        const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"
        var scheduleTimer: Timer? = null
        var sharedConfig: CleanTimerTask? = null
        var initialized = false
        val helper = AppUtils()
        val preferencesSerializer = AppUtils()
        val processDetailsProvider = AppUtils()
        val encoderConfigurator = AppUtils()
        val floatParser = AppUtils()
        val jsonSerializer = y3.d0_2(6)
        val cacheKeyUpdater = AppUtils()
        val dns = AppUtils()
        val omidBridge = AppUtils()
        val attributionListener = AppUtils()
        val responseCallback = AppUtils()
        val modelLoaderFactory = AppUtils()

        fun evaluateScript(webView: WebView?, script: String) {
            if (null != webView) {
                // Empty scripts are skipped, so nothing is evaluated or loaded for them.
                if (!TextUtils.isEmpty(script)) {
                    try {
                        webView.evaluateJavascript(script, null)
                    } catch (e: IllegalStateException) {
                        // fall back to loading the script as a javascript: URL
                        webView.loadUrl("javascript: $script")
                    }
                }
            }
        }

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
            largeContentView.setTextViewText(R.id.tv_app, appName)
            largeContentView.setTextViewText(R.id.tv_clean, clean)
            largeContentView.setTextViewText(R.id.tv_apps, apps)
            largeContentView.setTextViewText(R.id.tv_whatsapp, whatsapp)


            // All four buttons open LaunchScreenActivity and differ only in the id they carry. The
            // small and large layouts share the same PendingIntent for each button.
            val enceRequestID = createLaunchIntent(context, EnceRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_logo, enceRequestID)
            largeContentView.setOnClickPendingIntent(R.id.ll_logo, enceRequestID)

            val mboRequestID = createLaunchIntent(context, MboRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_clean, mboRequestID)
            largeContentView.setOnClickPendingIntent(R.id.ll_clean, mboRequestID)


            val booRequestID = createLaunchIntent(context, BooRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_apps, booRequestID)
            largeContentView.setOnClickPendingIntent(R.id.ll_apps, booRequestID)

            val cempRequestID = createLaunchIntent(context, CempRequestID)
            smallContentView.setOnClickPendingIntent(R.id.iv_whatsapp, cempRequestID)
            largeContentView.setOnClickPendingIntent(R.id.ll_whatsapp, cempRequestID)

            val builder = e0.f0_2(context, ChannelID)
            val notification = builder.w


            //设置小图标
            notification.icon = R.drawable.logo

            builder.c(context.resources.getString(R.string.app_name))


            builder.q = 0
            //点击后通知不自动消失
            builder.d(Notification.FLAG_AUTO_CANCEL, false)
            //常驻通知
            builder.d(Notification.FLAG_ONGOING_EVENT, true)
            builder.i = 0
            builder.j = 2
            //设置Notification的显示时间，以毫秒为单位
            notification.`when` = System.currentTimeMillis()
            //设置Notification中自定义的小View
            builder.r = smallContentView
            builder.s = largeContentView


            val strCategory: String? = Notification.CATEGORY_CALL
            builder.n = strCategory
            // Channels exist only from API 26. Creating a channel whose id already exists does not
            // make a duplicate, so rebuilding the notification repeatedly is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.bytedance.adsdk.Sg.vc.a_2.B()
                val channel = p0.d_2.a()
                p0.d_2.k(channel)
                com.bytedance.adsdk.Sg.vc.a_2.o(channel)
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
                builder.u = ChannelID
            }
            return builder.a()
        }

        fun createProcessInfo(
            owner: AppUtils,
            processName: String,
            pid: Int,
            importance: Int,
            mask: Int
        ): z0_2 {
            @Suppress("NAME_SHADOWING") var pid = pid
            @Suppress("NAME_SHADOWING") var importance = importance
            // Only bits 0x2 and 0x4 of the mask are read. Other bits have no effect here.
            if (mask and 0x2 != 0) {
                pid = 0
            }
            if (mask and 0x4 != 0) {
                importance = 0
            }
            val builder = y0_2()
            builder.a = processName
            builder.b = pid
            builder.e = (builder.e.toInt() or 1).toByte()
            builder.c = importance
            builder.d = false
            // After this line e holds 1 | 2 | 4 = 7, the same bits getRunningProcesses sets one at
            // a time.
            builder.e = (builder.e.toInt() or 2 or 4).toByte()
            return builder.a()
        }

        fun getRunningProcesses(context: Context): ArrayList<z0_2> {
            val uid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName
            val pm = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = pm?.runningAppProcesses ?: emptyList()

            val applicationProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in processes) {
                // Only processes sharing the app's uid are kept. If the service or its list is
                // unavailable, the result is an empty list, not null.
                if (info.uid == uid) {
                    applicationProcesses.add(info)
                }
            }

            val result = ArrayList<z0_2>(applicationProcesses.size)
            for (process in applicationProcesses) {
                // A running process without a name aborts the whole listing instead of being
                // skipped.
                val processName = process.processName ?: throw NullPointerException("Null processName")
                val builder = y0_2()
                builder.a = processName
                builder.b = process.pid
                builder.e = (builder.e.toInt() or 1).toByte()
                builder.c = process.importance
                builder.e = (builder.e.toInt() or 2).toByte()
                // d is true only for the process whose name equals the application's default
                // process name. Secondary processes of the same app get false.
                builder.d = processName == currentProcessName
                builder.e = (builder.e.toInt() or 4).toByte()
                result.add(builder.a())
            }

            return result
        }


        /**
         * The notification id is also the PendingIntent request code. Extras do not make intents
         * distinct, so the four different codes keep each button's PendingIntent and its
         * NOTIFICATION_ID extra separate instead of collapsing them into one. A mutability flag is
         * required from API 31, which is why FLAG_IMMUTABLE is passed.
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

        fun scheduleStayJob(context: Context) {
            if (StayJobService.running) {//服务已在运行，无需再调度
                return
            }
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val componentName = ComponentName(context, StayJobService::class.java)
            val builder = JobInfo.Builder(SCHEDULE_ID, componentName)
            // The only condition on this job is a 10-second minimum delay. Scheduling again with
            // the same SCHEDULE_ID replaces any pending job with that id instead of adding a
            // second one.
            builder.setMinimumLatency(10000) // DelayMillis
            scheduler.schedule(builder.build())
        }
    }

    override fun a(
        keyBytes: ByteArray,
        value: Any,
        digest: MessageDigest
    ) {
    }


    @Throws(UnknownHostException::class)
    fun lookupHost(host: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(host).toList()
        } catch (e: NullPointerException) {
            // The lookup can throw NullPointerException on some systems. It is rethrown as
            // UnknownHostException with the original as cause, so callers that only catch lookup
            // failures still handle it.
            throw UnknownHostException("Broken system behaviour for dns lookup of $host")
                .apply { initCause(e) }
        }
    }

    @Throws(m3.a_2::class)
    override fun k(input: m3.b_2, factor: Float): Any {
        // The parsed value is scaled by factor; for example, 2.5 with factor 2 gives 5.0.
        return l3.n_2.d(input) * factor
    }

    fun readPreferences(input: FileInputStream): MutablePreferences {
        return try {
            val preferencesProto =
                PreferencesProto.PreferenceMap.parseFrom(input)
            mutablePreferencesOf()
                .apply {
                    for ((key, value1) in preferencesProto.getPreferencesMap()) {
                        when (value1.getValueCase()) {
                            PreferencesProto.Value.ValueCase.BOOLEAN -> this[booleanPreferencesKey(key)] = value1.getBoolean()
                            PreferencesProto.Value.ValueCase.FLOAT -> this[floatPreferencesKey(key)] = value1.getFloat()
                            PreferencesProto.Value.ValueCase.DOUBLE -> this[doublePreferencesKey(key)] = value1.getDouble()
                            PreferencesProto.Value.ValueCase.INTEGER -> this[intPreferencesKey(key)] = value1.getInteger()
                            PreferencesProto.Value.ValueCase.LONG -> this[longPreferencesKey(key)] = value1.getLong()
                            PreferencesProto.Value.ValueCase.STRING -> this[stringPreferencesKey(key)] = value1.getString()
                            // The repeated strings become a Set, so duplicates in the file
                            // collapse into one entry.
                            PreferencesProto.Value.ValueCase.STRING_SET -> this[stringSetPreferencesKey(key)] = value1.getStringSet().stringsList.toSet()
                            // A value with no case set fails the whole read instead of skipping
                            // that key.
                            PreferencesProto.Value.ValueCase.VALUE_NOT_SET -> throw y0.a_2(
                                "Value not set."
                            )
                            null -> throw y0.a_2(
                                "Value case is null."
                            )
                        }
                    }
                }
                .toPreferences() as MutablePreferences
        } catch (exception: InvalidProtocolBufferException) {
            // A malformed file surfaces as y0.a_2, with the protobuf parse error kept as the
            // cause.
            throw y0.a_2(exception)
        }
    }

    override fun m(factory: y3.b0_2): y3.w_2 {
        return y3.g0_2.a
    }

    @Throws(IOException::class)
    fun writePreferences(input: Any?, output: y0.q_2) {
        // The input must be MutablePreferences. Any other type throws ClassCastException before
        // anything is written.
        input as MutablePreferences
        val preferencesProto = PreferencesProto.PreferenceMap.newBuilder()
            .apply {
                // Each value maps to exactly one protobuf case, mirroring readPreferences, so a
                // written file reads back with the same key types.
                for ((key, value) in input.asMap()) {
                    putPreferences(
                        key.name, when (value) {
                            is Boolean -> PreferencesProto.Value.newBuilder().setBoolean(
                                value
                            ).build()
                            is Float -> PreferencesProto.Value.newBuilder().setFloat(
                                value
                            ).build()
                            is Double -> PreferencesProto.Value.newBuilder().setDouble(
                                value
                            ).build()
                            is Int -> PreferencesProto.Value.newBuilder().setInteger(
                                value
                            ).build()
                            is Long -> PreferencesProto.Value.newBuilder().setLong(value)
                                .build()
                            is String -> PreferencesProto.Value.newBuilder().setString(
                                value
                            ).build()
                            is Set<*> -> PreferencesProto.Value.newBuilder().setStringSet(
                                PreferencesProto.StringSet.newBuilder().addAllStrings(value as Set<String>)
                            ).build()
                            else -> throw IllegalStateException(
                                "${value!!::class.java.getName()}" +
                                        "PreferencesSerializer does not support type: "
                            )
                        }
                    )
                }
            }
            .build()

        // The map is fully built before writing, so an unsupported value type throws before any
        // bytes reach output.
        preferencesProto.writeTo(output)
    }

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
        // The result is re-parsed from its string form, so the event gets its own JSONObject
        // rather than the listener's instance.
        Analytics.logEvent("source_atrribute",JSONObject(reYunResultBean.toString()))

    }

    override fun onFailure(call: td.k_2, e: IOException) {
        // Handle failure
        e.printStackTrace()
    }

    override fun onResponse(call: td.k_2, response: td.n0_2) {
        val responseBody = response.i
        try {
            if (response.d()) {
                val jsonResponse = responseBody?.string()
                if (jsonResponse != null && jsonResponse.isNotEmpty()) {
                    val jsonObject = JSONObject(jsonResponse)
                    // The body is expected to look like {"result":{"data":"..."}}. A missing key
                    // throws JSONException, which this catch does not handle, but the finally
                    // still closes the body.
                    val encryptedData = jsonObject.getJSONObject("result").getString("data")
                    val decrypt = encryptedData.toString()
                    val response1 = Decryptor.decrypt("$decrypt")
                    println("Response --: $response1")
                }
            } else {
                println("event Request failed with status code: ${response.f}")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The body is closed on every path, including non-success responses and exceptions
            // thrown while parsing.
            responseBody?.close()
        }
    }
}
