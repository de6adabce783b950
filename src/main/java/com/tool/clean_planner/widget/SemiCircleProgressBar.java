package com.tool.clean_planner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.utils.cleaner.total.qwer.R;

/**
 * The battery screen's gauge: an upper half circle whose arc fills from left to right up to
 * progress of 100.
 */
public final class SemiCircleProgressBar extends View {
    public static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public SemiCircleProgressBar(Context context) {
        this(context, null);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12 * context.getResources().getDisplayMetrics().density;
        int color = context.getColor(R.color.colorPrimary);
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        progressPaint.setColor(color);
        // the track is the same colour at a quarter of its opacity
        trackPaint.setColor((color & 0x00FFFFFF) | 0x40000000);
    }

    public int getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(MAX, progress));
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2f;
        // The widest half circle that fits: its diameter is the width, its radius at most the height.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        float cy = half + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180f, 180f, false, trackPaint);
        canvas.drawArc(oval, 180f, 180f * progress / MAX, false, progressPaint);
    }
}
