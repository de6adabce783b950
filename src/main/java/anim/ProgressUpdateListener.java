/*
 * Receives each frame of an integer ValueAnimator and writes the value into a view chosen by kind.
 * The constructor used decides which fields are set: the view pair for the overlay text, or the
 * battery activity for the gauge.
 */
package anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.clean_planner.activity.BatteryInfoActivity;

import app.binding.BatteryInfoBinding;

/**
 * Writes an int animation's value: kind 2 as "N%" into the loading overlay's text; kind 8 into the
 * battery gauge of the battery info screen.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ImageView imageView;
    public final TextView textView;
    public final BatteryInfoActivity activity;

    public ProgressUpdateListener(int kind, ImageView imageView, TextView textView) {
        this.kind = kind;
        this.imageView = imageView;
        this.textView = textView;
        this.activity = null;
    }

    public ProgressUpdateListener(BatteryInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.imageView = null;
        this.textView = null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must be built with ofInt, since the value is cast to Integer; a float
        // animator would throw here.
        int value = ((Integer) animator.getAnimatedValue()).intValue();
        // Kind 8 must come from the activity constructor and any other kind from the view
        // constructor, because each constructor leaves the other's fields null.
        switch (this.kind) {
            case 8:
                // BatteryInfoActivity: the gauge follows the level.
                ((BatteryInfoBinding) this.activity.getBinding()).pbSemiCircle.setProgress(value);
                return;
            default:
                // A value of 42, for example, shows "42%".
                this.textView.setText(value + "%");
                return;
        }
    }
}
