/*
 * Stand-in for BackgroundLibrary's BLImageView (com.noober.background, not served by the registry): an ImageView whose layout's
 * bl_* attributes become its background through BackgroundFactory.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.BackgroundFactory;

public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
