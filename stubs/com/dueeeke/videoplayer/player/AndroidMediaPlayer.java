// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.player.AndroidMediaPlayer (not served by
// Maven Central): a plain player that plays nothing and only remembers whether it was started.
// Written from the app's callers (app/player/IjkPlayerFactory's fallback player).
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

public class AndroidMediaPlayer extends AbstractPlayer {
    private boolean playing;

    /**
     * The context is ignored and no android.media.MediaPlayer is made, so nothing is ever decoded
     * or played in this stub, unlike DKVideoPlayer's class, which plays through one.
     */
    public AndroidMediaPlayer(Context context) {
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void prepareAsync() {
    }

    @Override
    public void reset() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
    }

    @Override
    public void release() {
        playing = false;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setLooping(boolean isLooping) {
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public float getSpeed() {
        return 1f;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }
}
