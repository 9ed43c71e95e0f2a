/*
 * A RelativeLayout with no added behaviour; its three constructors mirror the parent's, so it can
 * be made in code or inflated from XML with or without a style attribute.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The avatar crop area of the clip panel (ClipPanelBinding): a frame that holds the picture being cropped.
 */
public class ClipViewLayout extends RelativeLayout {

    public ClipViewLayout(Context context) {
        super(context);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
