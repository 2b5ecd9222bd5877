/*
 * Gives the video player framework a player backend chosen by an integer type: 0 yields the
 * IjkPlayer-based IjkPlayerImpl, and any other value falls back to the platform
 * AndroidMediaPlayer.
 */
package app.player;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.PlayerFactory;

public final class IjkPlayerFactory extends PlayerFactory<AbstractPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory(0);
    }

    public final int type;

    public IjkPlayerFactory(int type) {
        this.type = type;
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        switch (type) {
            case 0:
                return new IjkPlayerImpl(context);
            default:
                return new AndroidMediaPlayer(context);
        }
    }
}
