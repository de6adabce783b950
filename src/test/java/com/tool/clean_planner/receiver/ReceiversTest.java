/*
 * Tests the broadcast receivers by sending real system broadcasts and checking which notification
 * id gets posted; title, mark and notifications come from NotificationTestBase. Each receiver
 * throttles itself with a last-processed-time pref, so tests reset that pref to 0 before sending a
 * broadcast that must get through.
 */
package com.tool.clean_planner.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import com.tool.clean_planner.base.BaseApplication;
import com.utils.cleaner.total.qwer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.NotificationTestBase;
import ads.Prefs;

/** The receivers as setupServices registers them, reached by the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest extends NotificationTestBase {
    @Before
    public void registerReceivers() {
        // Runs before every test because each test gets a fresh application, so the receivers must
        // be registered on it again.
        BaseApplication.instance.setupServices();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are dispatched on the paused main looper, so idling it runs the receivers
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int level, int status) {
        // With a scale of 100, the level is the battery percentage.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    @Test
    public void batteryNotifiesWhenLowOrCharging() {
        // 50% while discharging posts nothing; 15% posts the low-battery notice and stores the
        // level.
        send(battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertNull(title(1060));
        send(battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals(app.getString(R.string.low), title(1060));
        assertEquals(15, BatteryReceiver.batteryLevel);

        // Without this reset, the time recorded for the low notice would throttle the charging
        // notice.
        Prefs.put(0L, "battery_last_processed_time");
        send(battery(80, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals(app.getString(R.string.charging), title(1060));
        // under the app's own id the internal trigger stays off the shade
        assertEquals("", mark(1060));
    }

    @Test
    public void packageAddedAndRemovedNotify() {
        // the package receiver reads its own interval and cap, not the battery ones
        Prefs.put(-1, app.getPackageName() + "_batteryNotificationCount");
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertEquals(app.getString(R.string.notification_installed_successfully), title(1070));
        assertEquals("", mark(1070));

        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        // The removal right after the install notice is throttled; after app_last_processed_time
        // is reset to 0, the same broadcast posts 1080.
        assertNull(title(1080));
        Prefs.put(0L, "app_last_processed_time");
        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        assertEquals(app.getString(R.string.notification_uninstall_successfully), title(1080));
    }

    @Test
    public void unlockAfterScreenOnShowsTheNextNotification() {
        // An unlock on its own posts nothing; only an unlock after a screen-on broadcast shows the
        // clean-junk notification.
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(0, notifications.size());
        send(new Intent(Intent.ACTION_SCREEN_ON));
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(app.getString(R.string.notification_clean_junk), title(1000));
    }
}
