/*
 * Records the latest battery snapshot into static fields on each BATTERY_CHANGED broadcast. It
 * then either invokes a callback or, when none was given, may raise a notification at low charge
 * or while charging. The static fields are shared by every instance, so whichever receiver ran
 * last defines the values all readers see. The notification path uses a daily counter and interval
 * gate kept under battery_times and battery_last_processed_time.
 */
package com.tool.clean_planner.receiver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.tool.clean_planner.base.BaseApplication;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.Prefs;
import ads.NotificationHelper;

import app.ui.handlers.AppContextSource;



public final class BatteryReceiver extends BroadcastReceiver {
    public static int batteryLevel = 0;
    public static int batteryScale = 0;
    public static boolean charging = false;
    /**
     * Estimated full charge in mAh, derived from the charge counter and the percentage in
     * onReceive. It keeps its previous value when either property is unsupported.
     */
    public static float chargePower = 0.0f;
    public static int temperature = 0;
    public static String technology = "";
    public static int voltage;
    /**
     * When this is non-null it is invoked on every battery update after the static fields are
     * filled, and its presence suppresses the notification path.
     */
    public final Function0 callback;

    public BatteryReceiver(Function0 batteryCallback) {
        this.callback = batteryCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String format;
        String format2;
        Context context2 = context;
        Intent intent2 = intent;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(intent2, "intent");
        if (Intrinsics.areEqual("android.intent.action.BATTERY_CHANGED", intent.getAction())) {
            Object systemService = context2.getSystemService("batterymanager");
            BatteryManager batteryManager = null;
            if (systemService instanceof BatteryManager) {
                batteryManager = (BatteryManager) systemService;
            }
            if (batteryManager != null) {
                // Property 1 is the charge counter in microampere-hours and 4 is the remaining
                // capacity as a percent. Both return Integer.MIN_VALUE when the device does not
                // support them.
                int chargeCounter = batteryManager.getIntProperty(1);
                int capacity = batteryManager.getIntProperty(4);
                if (!(chargeCounter == Integer.MIN_VALUE || capacity == Integer.MIN_VALUE)) {
                    // Scales the counter up to 100 percent: 2000000 µAh at 50 percent gives
                    // 2000000 / 0.5 / 1000 = 4000 mAh.
                    chargePower = (((float) chargeCounter) / (((float) capacity) / 100.0f)) / 1000.0f;
                }
                batteryLevel = intent2.getIntExtra("level", 0);
                batteryScale = intent2.getIntExtra("scale", 0);
                voltage = intent2.getIntExtra("voltage", 0);
                temperature = intent2.getIntExtra("temperature", 0);
                // String.valueOf turns a missing extra into the text "null" rather than null.
                technology = String.valueOf(intent2.getStringExtra("technology"));
                intent2.getIntExtra("health", 0);
                int status = intent2.getIntExtra("status", 1);
                // 2 is charging, 5 is full
                charging = status == 2 || status == 5;
                // The statics are all assigned before this point, so the callback reads the
                // snapshot from this broadcast.
                Function0 batteryCallback = this.callback;
                Unit batteryInfo = batteryCallback != null ? (Unit) batteryCallback.invoke() : null;
                if (((Number) Prefs.getAppValue(1, "batteryNotificationStatus")).intValue() == 1 && batteryCallback == null) {
                    float batteryPct = ((float) (batteryLevel * 100)) / ((float) batteryScale);
                    // The percentage is truncated before the comparison. Level 15 of scale 100
                    // gives 15 and continues, while 22 or more without charging returns silently,
                    // so notifications come only at 21 percent or below, or while charging.
                    if (((int) batteryPct) > 21 && !charging) {
                        return;
                    }
                    System.out.println("------ BroadcastReceiver ------ batteryPct: " + batteryPct + ", isCharging: " + charging);
                    long interval = ((Number) Prefs.getAppValue(1, "batteryNotificationInterval")).intValue() * 60 * 1000L;
                    int maxCount = ((Number) Prefs.getAppValue(0, "batteryNotificationCount")).intValue();
                    int times = Prefs.getInt("battery_times", 0);
                    long j = Prefs.getLong("battery_last_processed_time", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // the counter only carries over while the last run was on the same day
                    boolean sameDay = false;
                    // A zero timestamp means no prior send, so the day comparison is skipped and
                    // the counter is reset below.
                    if (((int) j) != 0) {
                        format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(j));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTimeMillis));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        sameDay = Intrinsics.areEqual(format, format2);
                    }
                    if (!sameDay) {
                        times = 0;
                        j = 0;
                        Prefs.put(0, "battery_times");
                        Prefs.put(currentTimeMillis, "battery_last_processed_time");
                    }
                    long elapsed = currentTimeMillis - j;
                    // After a day reset j is 0, so elapsed is the whole epoch time and only the
                    // cap can block. Otherwise a send needs more than the interval since the last
                    // one and a count not above maxCount.
                    if (elapsed > interval && times <= maxCount) {
                        System.out.println("------ battery receiver ------ ");
                        Integer[] typeCodes = NotificationHelper.typeCodes;
                        BaseApplication baseApplication = BaseApplication.instance;
                        NotificationHelper.showTypedNotification(AppContextSource.getContext(), 1060, "battery_receiver");
                        Prefs.put(times + 1, "battery_times");
                        Prefs.put(currentTimeMillis, "battery_last_processed_time");
                    }
                }
            }
        }
    }
}
