/*
 * Stand-in for DKPlayer's ijk module player (xyz.doikki.android.dkplayer:player-ijk, not served by the registry, nor
 * is the ijkplayer it wraps): it hands all the playing on to dkplayer-java's AndroidMediaPlayer, which plays through
 * the platform's MediaPlayer.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/**
 * Nothing here reaches ijkplayer, so playback is limited to what the platform MediaPlayer
 * supports, unlike DKPlayer's IjkPlayer, which drives ijkplayer's native IjkMediaPlayer.
 */
public class IjkPlayer extends AndroidMediaPlayer {

    public IjkPlayer(Context context) {
        super(context);
    }
}
