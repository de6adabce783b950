/*
 * Tracks screen and keyguard state across SCREEN_OFF, SCREEN_ON and USER_PRESENT broadcasts in
 * instance fields, and on unlock may post the next notification from NotificationHelper. Because
 * the state lives in the receiver object, it carries over only between broadcasts delivered to the
 * same registered instance. A notification needs several conditions: a SCREEN_ON seen since the
 * last SCREEN_OFF, a status flag of 1, enough time since the previous send, and a daily count
 * within the cap. These are tracked under unlock_times and unlock_last_processed_time.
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


public final class UnlockReceiver extends BroadcastReceiver {
    /**
     * Set by SCREEN_OFF and cleared by USER_PRESENT. Otherwise it is only written to the log.
     */
    public boolean locked;
    /**
     * Starts false, so an unlock that reaches this instance before any SCREEN_ON sends nothing.
     */
    public boolean screenOn;

    @Override
    public void onReceive(Context context, Intent intent) {
        String format;
        String format2;
        Context context2 = context;
        Intent intent2 = intent;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(intent2, "intent");
        System.out.println("------ UnlockReceiver action " + intent.getAction() + ", isScreenOn " + this.screenOn + ", isLock " + this.locked + ", isScreenOn " + this.screenOn + ". ------");
        String action = intent.getAction();
        if (action != null) {
            // The hash picks a case and equals confirms the exact action, so a different string
            // with a colliding hash falls through to a plain return.
            switch (action.hashCode()) {
                case -2128145023:
                    if (action.equals("android.intent.action.SCREEN_OFF")) {
                        this.screenOn = false;
                        this.locked = true;
                        return;
                    }
                    return;
                case -1454123155:
                    if (action.equals("android.intent.action.SCREEN_ON")) {
                        this.screenOn = true;
                        return;
                    }
                    return;
                case 823795052:
                    if (action.equals("android.intent.action.USER_PRESENT")) {
                        this.locked = false;
                        // USER_PRESENT alone is not enough: the screen must have been reported on,
                        // and the flag must be 1.
                        if (this.screenOn && ((Number) Prefs.getAppValue(1, "lockNotificationStatus")).intValue() == 1) {
                            // Converts the interval from minutes to milliseconds, so 1 becomes
                            // 60000 ms.
                            long interval = ((Number) Prefs.getAppValue(1, "lockNotificationInterval")).intValue() * 60 * 1000L;
                            int maxCount = ((Number) Prefs.getAppValue(100, "lockNotificationCount")).intValue();
                            int times = Prefs.getInt("unlock_times", 0);
                            long j = Prefs.getLong("unlock_last_processed_time", 0L);
                            long currentTimeMillis = System.currentTimeMillis();
                            // the counter only carries over while the last run was on the same day
                            boolean sameDay = false;
                            if (((int) j) != 0) {
                                format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(j));
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTimeMillis));
                                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                                sameDay = Intrinsics.areEqual(format, format2);
                            }
                            // A new day or no recorded send zeroes both the counter and j. That
                            // makes elapsed the whole epoch time, so only the cap can still block.
                            if (!sameDay) {
                                times = 0;
                                j = 0;
                                Prefs.put(0, "unlock_times");
                                Prefs.put(currentTimeMillis, "unlock_last_processed_time");
                            }
                            long elapsed = currentTimeMillis - j;
                            // Example: the last send was at 08:00:00 and the unlock comes at
                            // 08:00:45 with a one-minute interval. Elapsed is 45000, which is not
                            // above 60000, so this unlock is skipped and the stored time stays at
                            // 08:00:00.
                            if (elapsed > interval && times <= maxCount) {
                                System.out.println("------ unlock receiver ------ ");
                                Integer[] typeCodes = NotificationHelper.typeCodes;
                                BaseApplication baseApplication = BaseApplication.instance;
                                NotificationHelper.showNextNotification(AppContextSource.getContext(), "unlock_receiver");
                                Prefs.put(times + 1, "unlock_times");
                                Prefs.put(currentTimeMillis, "unlock_last_processed_time");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
