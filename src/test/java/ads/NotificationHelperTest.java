/*
 * Robolectric tests for the notification rotation, its gate, the 48-hour reminder, the timer
 * rounds and the repost thread. Each test drives NotificationHelper.showNextNotification or
 * CleanTimerTask directly, then checks what the shadow NotificationManager holds. Prefs keys set
 * each case up, on top of the state NotificationTestBase resets before every test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.tool.clean_planner.base.BaseApplication;
import com.tool.clean_planner.receiver.NotificationDeleteReceiver;
import com.utils.cleaner.total.qwer.R;

import app.util.TimerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest extends NotificationTestBase {
    @Test
    public void rotationCyclesTheSixToolsAndTapsOpenTheLaunchScreen() {
        // The ids the rotation is expected to post, in order, starting from the reset type index.
        int[] order = {1000, 1010, 1020, 1030, 1040, 1050};
        for (int i = 0; i < order.length; i++) {
            NotificationHelper.showNextNotification(app, "test");
            assertNotNull(notifications.getNotification(order[i]));
            // Each call adds one new notification, so after i + 1 calls there are i + 1.
            assertEquals(i + 1, notifications.size());
        }
        // The seventh call wraps round and replaces an id already posted, so the count stays at 6.
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(6, notifications.size());
        // notice_current counts every notification posted, seven here.
        assertEquals(7, Prefs.getInt("notice_current", 0));
        assertEquals(app.getString(R.string.notification_clean_junk), title(1000));
        assertEquals(app.getString(R.string.notification_battery_info), title(1030));

        Notification whatsapp = notifications.getNotification(1010);
        // getSavedIntent pulls back the Intent stored inside the PendingIntent, so its target and
        // extras can be checked.
        Intent tap = shadowOf(whatsapp.contentIntent).getSavedIntent();
        assertEquals(LaunchScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1010, tap.getIntExtra("NOTIFICATION_ID", -1));
        // Swiping the notification away goes to the delete receiver.
        Intent swipe = shadowOf(whatsapp.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeleteReceiver.class.getName(), swipe.getComponent().getClassName());
        assertEquals("notification_id", whatsapp.getChannelId());
    }

    @Test
    public void gateBlocksWhenSwitchedOffInForegroundOrOverTheDailyCap() {
        // With the message switch off, nothing is posted.
        Prefs.put(false, "notification_message");
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(0, notifications.size());

        Prefs.put(true, "notification_message");
        // activityState 1 is treated as the app being in front, which blocks posting.
        BaseApplication.activityState = 1;
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(0, notifications.size());

        BaseApplication.activityState = 2;
        // A daily cap of 2, under the package-prefixed key.
        Prefs.put(2, app.getPackageName() + "_notificationCount");
        for (int i = 0; i < 3; i++) {
            NotificationHelper.showNextNotification(app, "test");
        }
        // Only two of the three calls post; the third is over the cap.
        assertEquals(2, notifications.size());
        // Refused calls leave notice_current unchanged.
        assertEquals(2, Prefs.getInt("notice_current", 0));
        // a new day starts the count again
        Prefs.put(System.currentTimeMillis() - 86400000L, "notice_last_time");
        NotificationHelper.showNextNotification(app, "test");
        // The count starts again, so one more is posted.
        assertEquals(3, notifications.size());
    }

    @Test
    public void notCleanedFor48HoursRemindsOnceEveryFourHours() {
        long now = System.currentTimeMillis();
        // 47 hours is short of 48, so no reminder.
        Prefs.put(now - 47 * 3600000L, "last_clean_time");
        new CleanTimerTask(0).run();
        assertNull(notifications.getNotification(1090));

        Prefs.put(now - 49 * 3600000L, "last_clean_time");
        // 49 hours passes 48, so the reminder is posted under its id.
        new CleanTimerTask(0).run();
        assertEquals(app.getString(R.string.notification_not_cleaned), title(1090));
        // Clearing the shade and running again shows that the task does not repost within four
        // hours of the last reminder.
        app.getSystemService(NotificationManager.class).cancelAll();
        new CleanTimerTask(0).run();
        assertNull(notifications.getNotification(1090));
    }

    @Test
    public void timerShowsTheNextNotificationAtTheIntervalOfItsRound() {
        // The timer state is static, so it is reset here for a first round with no earlier run.
        TimerState.lastTimerTime = 0L;
        TimerState.timerInterval = 0L;
        TimerState.timerCount = 0;
        // Round 2 waits 4 minutes, set under the package-prefixed key.
        Prefs.put(4, app.getPackageName() + "_timerIntervalNd");
        CleanTimerTask timer = new CleanTimerTask(1);
        timer.run();
        // The first run posts at once; the second, right after, is inside round 1's wait and posts
        // nothing.
        timer.run();
        assertEquals(1, notifications.size());
        // round 1 waits timerIntervalSt (3 minutes by default), round 2 timerIntervalNd
        TimerState.lastTimerTime -= 3 * 60000L;
        timer.run();
        assertNotNull(notifications.getNotification(1010));
        // 3 minutes is short of round 2's 4, so nothing new is posted.
        TimerState.lastTimerTime -= 3 * 60000L;
        timer.run();
        assertEquals(2, notifications.size());
        // One more minute makes 4, so the third in the rotation is posted.
        TimerState.lastTimerTime -= 60000L;
        timer.run();
        assertNotNull(notifications.getNotification(1020));
    }

    private static long repostThreads() {
        // Counts live threads by name across the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("NotificationHandlerThread")).count();
    }

    @Test
    public void stayingNotificationsArePostedAgainFromOneThread() {
        String pkg = app.getPackageName();
        // Turns staying notifications on, with 2 reposts and a 5000 ms delay.
        Prefs.put(1, pkg + "_NotificationStayStatus");
        Prefs.put(2, pkg + "_NotificationStayCount");
        Prefs.put(5000, pkg + "_NotificationStayDelay");
        long before = repostThreads();
        NotificationHelper.showNextNotification(app, "test");
        NotificationHelper.showNextNotification(app, "test");
        assertEquals(2, notifications.size());
        // Two notifications add at most one repost thread, not one per notification.
        assertTrue("no thread left behind per notification", repostThreads() - before <= 1);

        app.getSystemService(NotificationManager.class).cancelAll();
        // The reposts are posted to the helper's own handler thread, so that looper's clock is
        // what must move forward.
        Looper reposts = NotificationHelper.INSTANCE.getHandlerThread().getLooper();
        // Advancing 5000 ms runs the delayed reposts, bringing back both notifications that were
        // cancelled.
        shadowOf(reposts).idleFor(Duration.ofMillis(5000));
        assertEquals("both come back after the delay", 2, notifications.size());
    }
}
