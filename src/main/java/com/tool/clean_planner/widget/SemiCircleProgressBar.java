/*
 * Subclass of MyProgressBar that keeps its clamped progress and paints but draws arcs instead. The
 * constructor turns both paints into 12dp strokes with round caps, and onDraw fits a half circle
 * into the view and sweeps the fill over part of its 180 degrees.
 */
package com.tool.clean_planner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The battery screen's gauge: an upper half circle whose arc fills from left to right up to
 * progress of 100.
 */
public final class SemiCircleProgressBar extends MyProgressBar {

    public SemiCircleProgressBar(Context context) {
        this(context, null);
    }

    public SemiCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp in pixels; for example, density 2 gives a 24-pixel stroke.
        float stroke = 12 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the stroke stays inside the view.
        float half = trackPaint.getStrokeWidth() / 2f;
        // The widest half circle that fits: its diameter is the width, its radius at most the height.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        // The centre sits one radius below the inset, so the top of the arc is half a stroke from
        // the top edge.
        float cy = half + radius;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angle 180 is the left side, and a positive sweep of 180 goes clockwise over the top to
        // the right.
        canvas.drawArc(rect, 180f, 180f, false, trackPaint);
        // For example, progress 50 sweeps 90 degrees and ends at the top.
        canvas.drawArc(rect, 180f, 180f * progress / MAX, false, progressPaint);
    }
}
