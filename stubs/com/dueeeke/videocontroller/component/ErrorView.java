// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.ErrorView (not served by Maven
// Central): the panel shown when playback failed. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends ComponentLayout {
    public ErrorView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    boolean showsIn(int playState) {
        return playState == VideoView.STATE_ERROR;
    }
}
