/*
 * Text view that draws its glyphs with a thin stroke added to the fill so they look heavier, and
 * lets BackgroundFactory set its background from the XML attributes; every constructor reaches
 * init, the one-argument one by passing null attributes.
 */
package com.callevex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;

public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stroke the glyphs slightly to get a medium-bold look
        Paint tp = getPaint();
        tp.setStrokeWidth(.78f);
        // FILL_AND_STROKE is needed because plain FILL ignores the stroke width; the shared paint
        // is set before super.onDraw so the text drawn there uses it.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
