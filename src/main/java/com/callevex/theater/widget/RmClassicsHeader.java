/*
 * ClassicsHeader with no added behaviour; the two constructors let it be created in code or
 * inflated from a layout file.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header: SmartRefreshLayout's classic header (arrow, progress and
 * text), coloured by its callers through setPrimaryColorId/setAccentColorId.
 */
public class RmClassicsHeader extends ClassicsHeader {

    public RmClassicsHeader(Context context) {
        super(context);
    }

    public RmClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
