/*
 * Custom view that draws a progress value from 0 to MAX. setProgress clamps the value and
 * invalidates the view; onDraw paints a full-width rounded track and then a rounded fill scaled to
 * the progress. The paints, the rect and progress are protected so that SemiCircleProgressBar can
 * reuse them with its own onDraw.
 */
package com.tool.clean_planner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.utils.cleaner.total.qwer.R;

/**
 * The launch screen's progress bar: a rounded track, filled from the left up to progress of 100.
 * The battery gauge draws the same track and progress as a half circle.
 */
public class MyProgressBar extends View {
    public static final int MAX = 100;
    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rect = new RectF();
    /**
     * Starts at 0 and stays within 0..MAX when set through setProgress.
     */
    protected int progress;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = context.getColor(R.color.colorPrimary);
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
        // Equal values cause no redraw. For example, setProgress(150) stores 100, and a later call
        // with 120 also clamps to 100 and does nothing.
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as the corner radius makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The int product is divided by a float, so the fraction survives; for example, width 400
        // and progress 25 give a fill 100 pixels wide.
        rect.right = getWidth() * progress / (float) MAX;
        // Drawn after the track so the fill lies on top of it.
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
