package com.tool.clean_planner.service;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tool.clean_planner.base.BaseApplication;

import app.ui.handlers.AppContextSource;

import maps.CompactMap;

import messaging.PushMessage;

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
    public final void onMessageReceived(PushMessage remoteMessage) {
        try {
            Log.d("FCM", "onMessageReceived: " + remoteMessage);
            // Build the data map lazily from the bundle, leaving out the reserved keys.
            if (remoteMessage.data == null) {
                CompactMap dataMap = new CompactMap();
                BaseBundle bundle = remoteMessage.bundle;
                for (String key : bundle.keySet()) {
                    Object entry = bundle.get(key);
                    // Only String values are kept; values of any other type in the bundle are
                    // dropped.
                    if (entry instanceof String) {
                        String value = (String) entry;
                        // For example, google.sent_time and collapse_key are dropped, while a
                        // custom key such as type is kept.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                            dataMap.put(key, value);
                        }
                    }
                }
                // Cached on the message, so later reads reuse this map instead of rebuilding it.
                remoteMessage.data = dataMap;
            }
            String json = remoteMessage.data.toString();
            // The map's text must parse as JSON. A parse failure lands in the catch below.
            Analytics.logEvent("fcm_message_received", "", new JSONObject(json));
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
