package app.videoplayer;

import android.content.Context;

import control.VideoController;

/**
 * Controller with no layout (id 0) that reports its feature as disabled.
 */
public final class NoopControlLayout extends VideoController {
    public NoopControlLayout(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean isFeatureEnabled() {
        return false;
    }
}
