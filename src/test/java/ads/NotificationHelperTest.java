package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.base.BaseApplication;
import com.tool.clean_planner.receiver.NotificationDeleteReceiver;
import com.utils.cleaner.total.qwer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void setUp() {
        Prefs.getPrefs().edit().clear().commit();
        System.setProperty("config.server", "http://127.0.0.1:1");
        Prefs.put(true, "notification_message");
        BaseApplication.launchCount = 0;
        NotificationHelper.INSTANCE.setTypeIndex(-1);
    }

    @After
    public void tearDown() {
        System.clearProperty("config.server");
        Prefs.getPrefs().edit().clear().commit();
    }

    private String title(int id) {
        return notifications.getNotification(id).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void rotationCyclesTheSixToolsAndTapsOpenTheLaunchScreen() {
        int[] order = {1000, 1010, 1020, 1030, 1040, 1050};
        for (int i = 0; i < order.length; i++) {
            NotificationHelper.showNextNotification(app, "test");
            assertNotNull(notifications.getNotification(order[i]));
            assertEquals(i + 1, notifications.size());
        }
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(6, notifications.size());
        assertEquals(7, Prefs.getInt2("notice_current", 0));
        assertEquals(app.getString(R.string.notification_clean_junk), title(1000));
        assertEquals(app.getString(R.string.notification_battery_info), title(1030));

        Notification whatsapp = notifications.getNotification(1010);
        Intent tap = shadowOf(whatsapp.contentIntent).getSavedIntent();
        assertEquals(LaunchScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1010, tap.getIntExtra("NOTIFICATION_ID", -1));
        Intent swipe = shadowOf(whatsapp.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeleteReceiver.class.getName(), swipe.getComponent().getClassName());
        assertEquals("notification_id", whatsapp.getChannelId());
    }

    @Test
    public void gateBlocksWhenSwitchedOffInForegroundOrOverTheDailyCap() {
        Prefs.put(false, "notification_message");
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(0, notifications.size());

        Prefs.put(true, "notification_message");
        BaseApplication.launchCount = 1;
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(0, notifications.size());

        BaseApplication.launchCount = 2;
        Prefs.put(2, app.getPackageName() + "_notificationCount");
        for (int i = 0; i < 3; i++) {
            NotificationHelper.showNextNotification(app, "test");
        }
        assertEquals(2, notifications.size());
        assertEquals(2, Prefs.getInt2("notice_current", 0));
        // a new day starts the count again
        Prefs.put(System.currentTimeMillis() - 86400000L, "notice_last_time");
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(3, notifications.size());
    }

    @Test
    public void notCleanedFor48HoursRemindsOnceEveryFourHours() {
        long now = System.currentTimeMillis();
        Prefs.put(now - 47 * 3600000L, "last_clean_time");
        new CleanTimerTask(0).run();
        assertNull(notifications.getNotification(1090));

        Prefs.put(now - 49 * 3600000L, "last_clean_time");
        new CleanTimerTask(0).run();
        assertEquals(app.getString(R.string.notification_not_cleaned), title(1090));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        new CleanTimerTask(0).run();
        assertNull(notifications.getNotification(1090));
    }
}
