/*
 * Captures a notification's contents so it can be posted later, for example on a Handler. At run
 * time it checks BaseApplication.activityState and either clears NotificationHelper.handler or
 * passes the captured title, intent, views and id to NotificationHelper.showNotification.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import com.tool.clean_planner.base.BaseApplication;


/**
 * Posted task that shows a notification with small and large remote views unless the activity state
 * is exactly 1.
 */
public final class RemoteViewUpdater implements Runnable {
    @Override
    public final void run() {
        Context context = this.context;
        int notificationId = this.notificationId;
        Intent intent = this.intent;
        RemoteViews smallRemoteView = this.smallRemoteView;
        // These checks throw NullPointerException if context, title or either view is null. The
        // intent is not checked.
        Intrinsics.checkNotNullParameter(context, "$context");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(smallRemoteView, "$smallRemoteView");
        RemoteViews largeRemoteView = this.largeRemoteView;
        Intrinsics.checkNotNullParameter(largeRemoteView, "$largeRemoteView");
        // On activity state 1, no notification is shown and every pending callback and message on
        // the shared handler is dropped.
        if (BaseApplication.activityState == 1) {
            Handler handler = NotificationHelper.handler;
            // The shared handler may be unset, so the clear is skipped when it is null.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            NotificationHelper.showNotification(context, title, intent, smallRemoteView, largeRemoteView, notificationId);
        }
    }

    public final Context context;
    public final String title;
    public final Intent intent;
    public final RemoteViews smallRemoteView;
    public final RemoteViews largeRemoteView;
    public final int notificationId;

    /**
     * Stores the values as given; they are read only when run executes.
     */
    public RemoteViewUpdater(Context context, String title, Intent intent, RemoteViews smallRemoteView, RemoteViews largeRemoteView, int notificationId) {
        this.context = context;
        this.title = title;
        this.intent = intent;
        this.smallRemoteView = smallRemoteView;
        this.largeRemoteView = largeRemoteView;
        this.notificationId = notificationId;
    }
}
