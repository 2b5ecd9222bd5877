// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.player.PlayerFactory (not served by Maven
// Central). Written from the app's callers (app/player/IjkPlayerFactory is one).
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
