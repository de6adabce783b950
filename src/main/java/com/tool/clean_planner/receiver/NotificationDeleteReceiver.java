/*
 * Delete-intent receiver for notifications. It reads the notification id, clears every pending
 * callback on NotificationHelper's shared handler, and logs the id to analytics.
 */
package com.tool.clean_planner.receiver;

import analytics.Analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.NotificationHelper;

/**
 * Reached when the user swipes away a notification of NotificationHelper. Logs which one, and drops
 * the pending re-posts (NotificationStayStatus) so a dismissed notification does not come back.
 */
public final class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra gives id 0 in the logged event.
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Handler handler = NotificationHelper.handler;
        if (handler != null) {
            // The null token removes all callbacks and messages on that handler, not only those
            // for this id.
            handler.removeCallbacksAndMessages(null);
        }
        try {
            Analytics.logEvent("notification_delete", new JSONObject().put("id", notificationId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
