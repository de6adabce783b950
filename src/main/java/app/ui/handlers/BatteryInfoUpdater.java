/*
 * Lambda class that serves the battery info screen in three ways, chosen by the mode fixed at
 * construction. Mode 0 passes control back to the activity, mode 1 fills the binding's text views
 * from static fields of BatteryReceiver, and any other mode animates a progress value. invoke runs
 * update and returns Unit.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import anim.ProgressUpdateListener;
import app.binding.BatteryInfoBinding;
import com.tool.clean_planner.receiver.BatteryReceiver;
import com.tool.clean_planner.activity.BatteryInfoActivity;
import com.utils.cleaner.total.qwer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BatteryInfoUpdater extends Lambda implements Function0 {
    public final int mode;
    public final BatteryInfoActivity activity;

    public BatteryInfoUpdater(BatteryInfoActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // All three branches call the same update, which switches on mode itself, so this outer
        // switch adds no behaviour.
        switch (mode) {
            case 0:
                update();
                break;
            case 1:
                update();
                break;
            default:
                update();
                break;
        }
        return Unit.INSTANCE;
    }

    public final void update() {

        switch (mode) {
            case 0:
                // Mode 0 hands off to the activity's callSuperBackPress.
                BatteryInfoActivity.callSuperBackPress(activity);
                break;
            case 1:
                // Fraction of charge left; for example, level 45 over scale 100 gives 0.45. A
                // scale of 0 gives Infinity or NaN in float arithmetic rather than throwing.
                float ratio = (float) BatteryReceiver.batteryLevel / BatteryReceiver.batteryScale;
                // Time left in minutes is chargePower times the fraction divided by 4.5, truncated
                // toward zero: 4000 × 0.45 = 1800, and 1800 / 4.5 = 400.
                int minutes = (int) (BatteryReceiver.chargePower * ratio / 4.5F);
                // 400 minutes formats as "6h40m"; minutes are not zero-padded, so 65 shows as
                // "1h5m".
                String timeText = new StringBuilder().append(minutes / 60).append("h").append(minutes % 60).append("m").toString();
                ((BatteryInfoBinding) activity.getBinding()).tvTime.setText(timeText);
                // The capacity text drops any fractional part of chargePower.
                int capacity = (int) BatteryReceiver.chargePower;
                String capacityText = new StringBuilder().append(capacity).append("mAh").toString();
                ((BatteryInfoBinding) activity.getBinding()).tvCapacity.setText(capacityText);
                // Remaining charge is capacity times the fraction, truncated; 4000 × 0.45 shows as
                // "1800mAh".
                String currentText = new StringBuilder().append((int) (BatteryReceiver.chargePower * ratio)).append("mAh").toString();
                ((BatteryInfoBinding) activity.getBinding()).tvPower.setText(currentText);
                // Percent is worked out separately by multiplying the level by 100 before
                // dividing: 45 × 100 / 100 = 45.0, which is written as "45".
                float percent = (float) (BatteryReceiver.batteryLevel * 100) / BatteryReceiver.batteryScale;
                String percentText = String.valueOf((int) percent);
                ((BatteryInfoBinding) activity.getBinding()).tvProgress.setText(percentText);
                int temperature = BatteryReceiver.temperature;
                // The reading is treated as tenths of a degree. Division to one decimal with
                // RoundingMode.DOWN turns 315 into "31.5" and 319 into "31.9".
                String temperatureValue = (new BigDecimal(temperature)).divide(new BigDecimal(10), 1, RoundingMode.DOWN).toString();
                Intrinsics.checkNotNullExpressionValue(temperatureValue, "toString(...)");
                String temperatureText = temperatureValue.concat("℃");
                ((BatteryInfoBinding) activity.getBinding()).tvTemperature.setText(temperatureText);
                int voltage = BatteryReceiver.voltage;
                // Millivolts become volts to one decimal, truncated, so 4321 shows as "4.3V".
                String voltageValue = (new BigDecimal(voltage)).divide(new BigDecimal(1000), 1, RoundingMode.DOWN).toString();
                Intrinsics.checkNotNullExpressionValue(voltageValue, "toString(...)");
                String voltageText = voltageValue.concat("V");
                ((BatteryInfoBinding) activity.getBinding()).tvVoltage.setText(voltageText);
                // String.valueOf writes "null" when technology holds a null reference.
                String technologyText = String.valueOf(BatteryReceiver.technology);
                ((BatteryInfoBinding) activity.getBinding()).tvType.setText(technologyText);
                // Only two states are shown: the charging text when the flag is set, and the
                // normal text otherwise.
                String statusText = activity.getString(BatteryReceiver.charging ? R.string.charging : R.string.normal);
                ((BatteryInfoBinding) activity.getBinding()).tvStatus.setText(statusText);
                break;
            default:
                // Reads tvProgress back as an integer, so that text must already hold digits; mode 1
                // writes such text.
                int level = Integer.parseInt(((BatteryInfoBinding) activity.getBinding()).tvProgress.getText().toString());
                // Empty or non-numeric text makes parseInt throw before the animator exists.
                // Otherwise the animator counts from 0 to that level at a constant rate over 700
                // ms and hands each frame to ProgressUpdateListener.
                ValueAnimator animator = ValueAnimator.ofInt(0, level);
                animator.setDuration(700L);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ProgressUpdateListener(activity, 8));
                animator.start();
        }
    }
}
