/*
 * Broadcast receiver for the repeating alarm. It records an analytics event and asks
 * NotificationHelper to post the next notification, passing "alarm_receiver" as the source name.
 */
package com.tool.clean_planner.receiver;

import analytics.Analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.handlers.AppContextSource;

import ads.NotificationHelper;

/**
 * The 30-minute alarm set by BaseApplication.setupServices: logs the wake-up and shows the next
 * notification of the rotation (which applies its own gate and daily cap).
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Analytics.logEvent("alarm_receiver", "", null);
        // Uses the app-wide context from AppContextSource, not the context argument.
        NotificationHelper.showNextNotification(AppContextSource.getContext(), "alarm_receiver");
    }
}
