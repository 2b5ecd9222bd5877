// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (not served by Maven
// Central; the real one is native code): a plain player that decodes nothing, only remembers
// whether it was started, and calls no listener. Written from the app's callers
// (app/player/IjkPlayerImpl).
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;

import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Plays nothing and ignores every setter, so no listener is ever called, unlike ijkplayer, which
 * decodes media and reports to its listeners; only start, pause, reset and release change
 * isPlaying, and position, duration and video size stay zero.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;
    public static final int OPT_CATEGORY_FORMAT = 1;

    private boolean playing;

    public static void native_setLogLevel(int level) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
    }

    public void setDataSource(IMediaDataSource mediaDataSource) {
    }

    public void prepareAsync() {
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void reset() {
        playing = false;
    }

    public void release() {
        reset();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public float getSpeed(float defaultValue) {
        return defaultValue;
    }

    public void setSpeed(float speed) {
    }

    public long getTcpSpeed() {
        return 0;
    }

    public void setLooping(boolean looping) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }
}
