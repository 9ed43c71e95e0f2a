/*
 * Draws a 270° white arc inside a centred square and, while the view is visible, asks for another
 * frame after each draw. The arc's start angle comes from the drawing clock, so it turns once per
 * second.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Loading indicator of a video page: an arc that turns while the view is shown. */
public class VideoLoadingView extends View {
    private static final long TURN_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        // Inset by one stroke on each side: a 100 × 60 view gives size 60, stroke 6 and a 48 × 48
        // oval at (26, 6).
        bounds.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        // Maps the clock onto one turn: 250 ms past a whole second gives a start angle of 90°.
        float start = (getDrawingTime() % TURN_MS) * 360f / TURN_MS;
        canvas.drawArc(bounds, start, 270f, false, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
