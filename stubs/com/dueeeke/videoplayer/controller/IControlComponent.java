// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.IControlComponent (not served by
// Maven Central): a view a controller tells of the player's changes. Written from the app's
// callers (app/videoplayer/* and the TikTok views implement it).
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
