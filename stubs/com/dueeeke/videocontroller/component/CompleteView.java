// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.CompleteView (not served by
// Maven Central): the panel shown when playback has completed. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends ComponentLayout {
    public CompleteView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    boolean showsIn(int playState) {
        return playState == VideoView.STATE_PLAYBACK_COMPLETED;
    }
}
