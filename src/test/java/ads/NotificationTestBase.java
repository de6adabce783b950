/*
 * Resets the shared preferences and static notification state before and after each notification
 * test. It also gives the tests helpers that read a posted notification's title and mark line
 * through the shadow NotificationManager.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tool.clean_planner.base.BaseApplication;
import com.utils.cleaner.total.qwer.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The set-up the notification tests share: empty prefs, the message switch on, the app in the
 * background, the rotation at its start, and events sent to a closed port (they fail at once).
 */
public abstract class NotificationTestBase {
    /**
     * The Robolectric application, used as the context for every call under test.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification posted under its id, so tests can look them up.
     */
    protected final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));

    @Before
    public void resetNotificationState() {
        // commit, so the clear is done before the test starts.
        Prefs.getPrefs().edit().clear().commit();
        System.setProperty("config.server", "http://127.0.0.1:1");
        Prefs.put(true, "notification_message");
        // 0 counts as the background, where the gate lets notifications through.
        BaseApplication.activityState = 0;
        // -1 makes the next call show the first type in the rotation.
        NotificationHelper.INSTANCE.setTypeIndex(-1);
    }

    @After
    public void clearNotificationState() {
        // Removes the config address, so it does not leak into other test classes.
        System.clearProperty("config.server");
        Prefs.getPrefs().edit().clear().commit();
    }

    /** The title of the notification posted under id, or null when there is none. */
    protected String title(int id) {
        Notification notification = notifications.getNotification(id);
        // Throws NullPointerException if the notification has no title extra.
        return notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** The mark line (tv_mark) of the notification's collapsed and expanded views, as the shade shows them. */
    protected String mark(int id) {
        Notification notification = notifications.getNotification(id);
        StringBuilder text = new StringBuilder();
        // Reads both views; a notification without an expanded view throws NullPointerException
        // here.
        for (RemoteViews views : new RemoteViews[] {notification.contentView, notification.bigContentView}) {
            // apply inflates the RemoteViews into real views, so the text is read the way the
            // shade would show it.
            text.append(((TextView) views.apply(app, null).findViewById(R.id.tv_mark)).getText());
        }
        return text.toString();
    }
}
