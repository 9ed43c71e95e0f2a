/*
 * ClassicsFooter with no added behaviour; the two constructors let it be created in code or from
 * XML.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer: SmartRefreshLayout's classic footer, coloured by its callers through
 * setPrimaryColorId.
 */
public class RmClassicsFooter extends ClassicsFooter {

    public RmClassicsFooter(Context context) {
        super(context);
    }

    public RmClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
