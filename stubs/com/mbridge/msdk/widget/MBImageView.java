/*
 * Stand-in for MBridge's MBImageView (the MBridge SDK is not served by the registry): an ImageView that keeps the URL
 * of its image and can show a bitmap centre-cropped.
 */
package com.mbridge.msdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MBImageView extends ImageView {

    private String imageUrl;

    public MBImageView(Context context) {
        super(context);
    }

    public MBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageBitmapCenterCrop(Bitmap bitmap) {
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(bitmap);
    }
}
