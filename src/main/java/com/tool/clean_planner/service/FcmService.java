package com.tool.clean_planner.service;

import analytics.Analytics;

import android.annotation.SuppressLint;
import java.util.Map;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tool.clean_planner.base.BaseApplication;

import app.ui.handlers.AppContextSource;

import com.google.firebase.messaging.RemoteMessage;


import ads.NotificationHelper;

import org.json.JSONObject;

/**
 * The token-refresh lint check is suppressed; onNewToken is not overridden here.
 */
@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class FcmService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {
        Analytics.logEvent("fcm_deleted_messages", "", null);
        // These reads only force class initialisation.
        Integer[] typeCodes = NotificationHelper.typeCodes;
        BaseApplication application = BaseApplication.instance;
        NotificationHelper.showNextNotification(AppContextSource.getContext(), "fcm_deleted_messages");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d("FCM", "onMessageReceived: " + remoteMessage);
            // getData() leaves out the reserved keys (google.*, gcm.*, from, message_type,
            // collapse_key). The push data is only logged as an event, never shown.
            Map<String, String> data = remoteMessage.getData();
            // JSONObject(Map) quotes every value, so any text parses.
            Analytics.logEvent("fcm_message_received", "", new JSONObject(data));
            Integer[] typeCodes = NotificationHelper.typeCodes;
            BaseApplication application = BaseApplication.instance;
            NotificationHelper.showNextNotification(AppContextSource.getContext(), "fcm_message_received");
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException are rethrown unchanged, so the method needs
            // no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
