/*
 * Stand-in for DKPlayer's ijk module factory (xyz.doikki.android.dkplayer:player-ijk, not served by the registry):
 * makes the IjkPlayer stand-in, which plays through dkplayer-java's AndroidMediaPlayer.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<IjkPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer(context);
    }
}
