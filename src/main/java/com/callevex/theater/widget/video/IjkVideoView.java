/*
 * Adds two public flags to DKPlayer's VideoView, one for hardware decoding and one for accurate
 * seeking, each with its own setter. Apart from those flags the class adds no behaviour to the
 * VideoView it extends.
 */
package com.callevex.theater.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's video view: a DKPlayer VideoView that plays through the player factory of VideoViewManager's config
 * (the application sets IjkPlayerFactory there). Hardware decoding and accurate seeking are the player options the
 * screens ask for; the ijk stand-in plays through the platform MediaPlayer, which decodes with MediaCodec and
 * seeks to the closest frame already, so they are kept here for a player that takes them.
 */
public class IjkVideoView extends VideoView {
    /**
     * Both flags start false; the setters only store the value they are given.
     */
    public boolean enableMediaCodec;
    public boolean enableAccurateSeek;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableMediaCodec(boolean enable) {
        enableMediaCodec = enable;
    }

    public void setEnableAccurateSeek(boolean enable) {
        enableAccurateSeek = enable;
    }
}
