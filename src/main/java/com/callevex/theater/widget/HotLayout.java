/*
 * Builds one styled TextView chip per keyword in setKeywords and places the chips with its own
 * measure and layout passes. onMeasure walks the visible children to find how many lines they need
 * and how wide the widest line is. onLayout repeats the same walk with real coordinates, so both
 * passes must keep the same wrap rule and spacing. Gone children take no space in either pass.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Flow layout of keyword chips (search history and recommended keywords): the chips run left to
 * right and wrap onto a new line when a line is full. A tap on a chip hands its keyword to the
 * listener; with the delete icon shown, each chip carries a small cross at its end.
 */
public class HotLayout extends ViewGroup {

    /**
     * Receives the keyword of the chip that was tapped.
     */
    public interface KeywordClickListener {
        void onKeywordClick(String keyword);
    }

    /**
     * Gap in pixels between chips on a line and between lines: 8 dp, converted once at
     * construction.
     */
    private final int spacing;

    public HotLayout(Context context) {
        this(context, null);
    }

    public HotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Replaces the chips with one per keyword, in list order.
     */
    public void setKeywords(List keywords, boolean showDeleteIcon, KeywordClickListener listener) {
        // Old chips are always removed, so a null list leaves the layout empty.
        removeAllViews();
        if (keywords == null) {
            return;
        }
        for (Object item : keywords) {
            if (item == null) {
                continue;
            }
            // The list is untyped; each non-null item's toString() becomes the chip text and the
            // keyword passed to the listener.
            final String keyword = item.toString();
            TextView chip = new TextView(getContext());
            chip.setText(keyword);
            chip.setSingleLine(true);
            chip.setGravity(Gravity.CENTER);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setTextColor(Color.parseColor("#FF333333"));
            chip.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FFF2F2F2"));
            background.setCornerRadius(dp(14));
            chip.setBackground(background);
            // The cross is only drawn at the chip's end; the whole chip, cross included, shares
            // the one click handler below.
            if (showDeleteIcon) {
                chip.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        android.R.drawable.ic_menu_close_clear_cancel, 0);
                chip.setCompoundDrawablePadding(dp(4));
            }
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeywordClick(keyword);
                    }
                }
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Width available for chips inside the padding; an unspecified width lets every chip stay
        // on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each chip may be at most the available width; Math.max guards against padding wider
            // than the spec.
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0),
                    widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is never closed inside the loop, so it is counted here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous chip, so this matches the measure
            // rule lineWidth + spacing + w > maxWidth.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
