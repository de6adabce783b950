/*
 * Turns package install and uninstall broadcasts into a rate-limited notification. Each qualifying
 * event reads a status flag, a minute interval and a daily cap from Prefs.getAppValue. It compares
 * them with a counter and a last-send timestamp stored under app_times and
 * app_last_processed_time. The counter restarts on each new calendar day. Each notification sent
 * bumps the counter and stamps the time, so that stored pair is what links one broadcast to the
 * next.
 */
package com.tool.clean_planner.receiver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tool.clean_planner.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.Prefs;
import ads.NotificationHelper;

import app.ui.handlers.AppContextSource;


public final class AppPackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int times;
        String format;
        String format2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        System.out.println((Object) "------ AppReceiver ------");
        if (Intrinsics.areEqual("android.intent.action.PACKAGE_ADDED", intent.getAction()) || Intrinsics.areEqual("android.intent.action.PACKAGE_REMOVED", intent.getAction())) {
            // Any flag value other than 1 turns the notification off for both actions.
            if (((Number) Prefs.getAppValue(1, "packageNotificationStatus")).intValue() != 1) {
                return;
            }
            // The interval is stored in minutes, so 5 becomes 5 * 60 * 1000 = 300000 ms.
            long interval = ((Number) Prefs.getAppValue(5, "packageNotificationInterval")).intValue() * 60 * 1000L;
            int maxCount = ((Number) Prefs.getAppValue(100, "packageNotificationCount")).intValue();
            int storedTimes = Prefs.getInt("app_times", 0);
            long j = Prefs.getLong("app_last_processed_time", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // the counter only carries over while the last run was on the same day
            boolean sameDay = false;
            // A zero timestamp means no send has been recorded yet. That leaves sameDay false and
            // forces the reset below.
            if (((int) j) != 0) {
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(j));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTimeMillis));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                sameDay = Intrinsics.areEqual(format, format2);
            }
            // On a new day the local j is zeroed, so elapsed becomes the whole epoch time and the
            // interval check passes. The first event of a day is then held back only by the cap.
            if (!sameDay) {
                times = 0;
                j = 0;
                Prefs.put(0, "app_times");
                Prefs.put(currentTimeMillis, "app_last_processed_time");
            } else {
                times = storedTimes;
            }
            long elapsed = currentTimeMillis - j;
            // Example: the last send was at 10:00 and the event arrives at 10:03 with a 5-minute
            // interval, so elapsed is 180000 ms, which is not above 300000, and nothing is shown.
            // Because the test is <=, counts 0 through maxCount all pass, which allows maxCount +
            // 1 sends per day.
            if (elapsed > interval && times <= maxCount) {
                System.out.println((Object) "------ app receiver ------ ");
                Integer[] typeCodes = NotificationHelper.typeCodes;
                BaseApplication baseApplication = BaseApplication.instance;
                Context appContext = AppContextSource.getContext();
                String action = intent.getAction();
                Intrinsics.checkNotNull(action);
                if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED")) {
                    NotificationHelper.showTypedNotification(appContext, 1070, "app_receiver");
                } else if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
                    NotificationHelper.showTypedNotification(appContext, 1080, "app_receiver");
                }
                // The counter and timestamp are written only after a notification is attempted, so
                // skipped events leave the stored pair untouched.
                int newTimes = times + 1;
                Prefs.put(newTimes, "app_times");
                Prefs.put(currentTimeMillis, "app_last_processed_time");
            }
        }
    }
}
