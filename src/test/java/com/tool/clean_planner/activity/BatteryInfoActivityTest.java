/*
 * Tests the battery info screen. A sticky ACTION_BATTERY_CHANGED broadcast plus BatteryManager
 * properties set on the shadow give the screen its starting figures, and a later sticky broadcast
 * checks that it follows changes. A second test checks that the back arrow asks before leaving and
 * that confirming finishes the screen from a timer thread.
 */
package com.tool.clean_planner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.binding.BatteryInfoBinding;
import com.utils.cleaner.total.qwer.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The scale is fixed at 100, so level reads as a percentage; voltage 3857 mV and temperature
     * 315 tenths of a degree become the 3.8V and 31.5℃ texts checked below.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3857).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BatteryInfoActivity open() {
        // 2,000,000 µAh at 50 % is a 4000 mAh battery.
        BatteryManager manager = app.getSystemService(BatteryManager.class);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_000_000);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        // Sent sticky before the activity is built, so its receiver registration gets this intent
        // at once.
        app.sendStickyBroadcast(battery(50, BatteryManager.BATTERY_STATUS_CHARGING));
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        // 100 ms of looper time runs the screen's first posts and delivers the broadcast.
        idle(100);
        return activity;
    }

    @Test
    public void showsTheStickyStateAndFollowsLaterBroadcasts() {
        BatteryInfoActivity activity = open();
        BatteryInfoBinding binding = (BatteryInfoBinding) activity.getBinding();
        assertEquals("50", binding.tvProgress.getText().toString());
        assertEquals("4000mAh", binding.tvCapacity.getText().toString());
        // 50 % of the 4000 mAh capacity is 2000 mAh remaining.
        assertEquals("2000mAh", binding.tvPower.getText().toString());
        // 2000 mAh left / 4.5 per minute = 444 minutes
        assertEquals("7h24m", binding.tvTime.getText().toString());
        assertEquals("31.5℃", binding.tvTemperature.getText().toString());
        assertEquals("3.8V", binding.tvVoltage.getText().toString());
        assertEquals("Li-ion", binding.tvType.getText().toString());
        assertEquals(activity.getString(R.string.charging), binding.tvStatus.getText().toString());

        // the loading overlay ends and the gauge counts up to the level
        idle(10_000);
        assertEquals(50, binding.pbSemiCircle.getProgress());

        // A later sticky broadcast reaches the registered receiver; discharging is expected to
        // show as normal.
        app.sendStickyBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING));
        idle(100);
        assertEquals("40", binding.tvProgress.getText().toString());
        assertEquals(activity.getString(R.string.normal), binding.tvStatus.getText().toString());
    }

    @Test
    public void backAsksAndConfirmLeaves() throws InterruptedException {
        BatteryInfoActivity activity = open();
        ((BatteryInfoBinding) activity.getBinding()).layoutTitle.ivBack.performClick();
        idle(100);
        // The back arrow alone does not finish; a confirmation dialog comes first.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the base back handling closes the screen 300 ms later from a timer thread
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            // Up to 100 rounds of 20 ms sleep and 10 ms looper time, about 2 s in all.
            Thread.sleep(20);
            idle(10);
        }
        assertTrue(activity.isFinishing());
    }
}
