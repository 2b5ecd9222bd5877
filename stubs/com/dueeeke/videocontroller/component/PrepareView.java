// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.PrepareView (not served by
// Maven Central): the panel shown before playback starts. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends ComponentLayout {
    public PrepareView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    boolean showsIn(int playState) {
        return playState == VideoView.STATE_IDLE;
    }
}
