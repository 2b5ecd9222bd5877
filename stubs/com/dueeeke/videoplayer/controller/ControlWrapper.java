// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.ControlWrapper (not served by
// Maven Central): what a control component may ask of the player and its controller. Written from
// the app's callers.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView<?> player;
    private final BaseVideoController controller;

    public ControlWrapper(VideoView<?> player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() {
        player.start();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void replay(boolean resetPosition) {
        player.replay(resetPosition);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void stopFullScreen() {
        player.stopFullScreen();
    }

    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (player.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            player.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            player.startFullScreen();
        }
    }

    public boolean isShowing() {
        return controller.isShowing();
    }

    /** The stand-in controller has no progress timer or fade-out; these do nothing. */
    public void startProgress() {
    }

    public void stopProgress() {
    }

    public void startFadeOut() {
    }

    public void stopFadeOut() {
    }

    public boolean hasCutout() {
        return controller.hasCutout();
    }

    public int getCutoutHeight() {
        return controller.getCutoutHeight();
    }
}
