/*
 * Draws a stroked circle and a filled triangle, centred and sized from the view's shorter side,
 * both in translucent white. The single Path is reset and rebuilt on every draw.
 */
package com.callevex.theater.widget.video.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The play button shown over a paused or finished video: a light ring around a play triangle. */
public class ENPlayView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(200, 255, 255, 255));
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(Color.argb(220, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 16f;
        ringPaint.setStrokeWidth(stroke);
        // A radius of size/2 − stroke leaves half a stroke of margin. For size 96, stroke 6 and
        // radius 42, the ring's outer edge is at 45.
        canvas.drawCircle(cx, cy, size / 2f - stroke, ringPaint);
        float side = size / 3f;
        triangle.reset();
        // The triangle spans side/3 left to 2·side/3 right of the centre, which puts its centroid
        // on the centre. With side 32, the x offsets are −10.7, −10.7 and +21.3.
        triangle.moveTo(cx - side / 3f, cy - side / 2f);
        triangle.lineTo(cx - side / 3f, cy + side / 2f);
        triangle.lineTo(cx + side * 2f / 3f, cy);
        triangle.close();
        canvas.drawPath(triangle, trianglePaint);
    }
}
