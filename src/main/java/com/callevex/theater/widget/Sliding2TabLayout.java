/*
 * Adds only setTextColors to SlidingTabLayout; the three constructors pass their arguments
 * straight to the library class.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * FlycoTabLayout's SlidingTabLayout (titles from the ViewPager's adapter, setViewPager,
 * setCurrentTab) with one setter for the selected and unselected title colours.
 */
public class Sliding2TabLayout extends SlidingTabLayout {

    public Sliding2TabLayout(Context context) {
        super(context);
    }

    public Sliding2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Sliding2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the selected colour first and then the unselected one, each through the library's own
     * setter.
     */
    public void setTextColors(int selectColor, int unselectColor) {
        setTextSelectColor(selectColor);
        setTextUnselectColor(unselectColor);
    }
}
