/*
 * Handles any broadcast it receives by logging an analytics event and asking NotificationHelper to
 * show its next notification. The notification uses the context from AppContextSource rather than
 * the one passed in, and the intent is not read at all.
 */
package com.tool.clean_planner.receiver;

import analytics.Analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tool.clean_planner.base.BaseApplication;

import app.ui.handlers.AppContextSource;

import ads.NotificationHelper;

public final class FcmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Analytics.logEvent("fcm_receiver", "", null);
        // These reads only force class initialisation.
        Integer[] typeCodes = NotificationHelper.typeCodes;
        BaseApplication application = BaseApplication.instance;
        // The source tag matches the analytics event name, so both records carry the same label.
        NotificationHelper.showNextNotification(AppContextSource.getContext(), "fcm_receiver");
    }
}
