/*
 * A BaseVideoController that overrides two hooks: it gives no layout resource and shows no network
 * warning.
 */
package com.callevex.theater.widget.video.cache;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical feed players. It has no layout of its own: each page's TikTokView is added as a
 * component and stays in its page. The feed has no mobile-data prompt, so playback never stops for one.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // No layout id is given; the page views come in as components instead.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
