/*
 * Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served by the registry): a popup drawn as a
 * speech bubble next to its anchor (the builder's atView). The box goes below the anchor, or above it when there is
 * no room below, with the arrow pointing at the anchor's centre; it starts at the anchor's left edge for
 * PopupPosition.Right, otherwise on the side of the screen where the anchor is, and it stays on the screen. The
 * setters give the bubble's colour, corner radius, arrow size and shadow.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BubbleAttachPopupView extends BasePopupView {

    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(Context context) {
        super(context);
        popupBox.setBackground(bubble);
        updatePadding();
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubble.shadowColor = color;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubble.shadowSize = size;
        updatePadding();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        updatePadding();
        return this;
    }

    @Override
    protected void beforeAnimateIn() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int left = at[0] - me[0];
        int top = at[1] - me[1];
        int right = left + anchor.getWidth();
        int bottom = top + anchor.getHeight();
        int width = popupBox.getWidth();
        int height = popupBox.getHeight();
        boolean above = bottom + height > getHeight() && top - height >= 0;
        boolean fromLeftEdge = popupInfo.popupPosition == PopupPosition.Right || (left + right) / 2 < getWidth() / 2;
        float x = fromLeftEdge ? left : right - width;
        x = Math.max(0, Math.min(x, getWidth() - width));
        popupBox.setTranslationX(x);
        popupBox.setTranslationY(above ? top - height : bottom);
        bubble.arrowOnTop = !above;
        bubble.arrowX = (left + right) / 2f - x;
        updatePadding();
    }

    private void updatePadding() {
        int s = bubble.shadowSize;
        int h = bubble.arrowHeight;
        popupBox.setPadding(s, s + (bubble.arrowOnTop ? h : 0), s, s + (bubble.arrowOnTop ? 0 : h));
        bubble.invalidateSelf();
    }

    /** The bubble: a rounded box with a triangular arrow on its top or bottom edge, and a soft shadow. */
    private static class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int shadowColor = 0x33000000;
        int shadowSize;
        int radius;
        int arrowWidth;
        int arrowHeight;
        boolean arrowOnTop = true;
        float arrowX = -1;

        Bubble() {
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            float s = shadowSize;
            RectF body = new RectF(getBounds());
            body.inset(s, s);
            if (arrowOnTop) {
                body.top += arrowHeight;
            } else {
                body.bottom -= arrowHeight;
            }
            Path path = new Path();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            float half = arrowWidth / 2f;
            float x = arrowX < 0 ? body.centerX() : arrowX;
            x = Math.max(body.left + radius + half, Math.min(x, body.right - radius - half));
            float edge = arrowOnTop ? body.top : body.bottom;
            path.moveTo(x - half, edge);
            path.lineTo(x, arrowOnTop ? edge - arrowHeight : edge + arrowHeight);
            path.lineTo(x + half, edge);
            path.close();
            paint.setShadowLayer(s, 0, 0, s > 0 ? shadowColor : Color.TRANSPARENT);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
