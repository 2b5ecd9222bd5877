package app.player;

import android.content.Context;

import app.video.BasePlayer;
import app.video.DefaultPlayer;
import app.video.PlayerFactory;

public final class IjkPlayerFactory extends PlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory(0);
    }

    public final int type;

    public IjkPlayerFactory(int type) {
        this.type = type;
    }

    @Override
    public BasePlayer createPlayer(Context context) {
        switch (type) {
            case 0:
                return new IjkPlayerImpl(context);
            default:
                return new DefaultPlayer(context);
        }
    }
}
