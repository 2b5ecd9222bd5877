/*
 * Wraps an IjkMediaPlayer behind the framework's AbstractPlayer so the video view can drive it.
 * initPlayer must be called first: it creates the native player, silences its logging and attaches
 * the listener fields, which forward error, completion, info, prepare and size events to
 * mPlayerEventListener. start, pause, seekTo and prepareAsync report an IllegalStateException
 * through onError instead of throwing it. release detaches the listeners and then frees the native
 * player on a background thread.
 */
package app.player;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import java.io.FileNotFoundException;
import java.util.Map;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.VideoViewManager;


import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class IjkPlayerImpl extends AbstractPlayer {

    /**
     * Created in initPlayer, and every other method dereferences it, so initPlayer must come
     * first.
     */
    public IjkMediaPlayer player;
    public Context context;
    /**
     * Holds the last percentage from the buffering listener and stays 0 until the first update.
     */
    public int bufferPercent;

    public IjkPlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public float getSpeed() {
        return player.getSpeed(0f);
    }

    @Override
    public long getTcpSpeed() {
        return player.getTcpSpeed();
    }

    @Override
    public void initPlayer() {
        player = new IjkMediaPlayer();
        // Called only to obtain the framework's shared VideoViewManager instance; the return value
        // is ignored.
        VideoViewManager.instance();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(errorListener);
        player.setOnCompletionListener(completionListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnVideoSizeChangedListener(sizeChangedListener);
        // The native-invoke hook returns true for every request and does nothing else.
        player.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {

            @Override
            public boolean onNativeInvoke(int i, Bundle bundle) {
                return true;
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void release() {
        // The listeners are cleared first so that no callback reaches mPlayerEventListener during
        // or after the release.
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnInfoListener(null);
        player.setOnBufferingUpdateListener(null);
        player.setOnPreparedListener(null);
        player.setOnVideoSizeChangedListener(null);
        // The native release runs on a new thread so the caller does not wait for it; any
        // exception there is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    player.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void reset() {
        // The size listener is attached again after reset so that size changes still reach the
        // framework if the player is reused.
        player.reset();
        player.setOnVideoSizeChangedListener(sizeChangedListener);
    }

    @Override
    public void seekTo(long time) {
        try {
            // The time is cast to int, so it must fit in the int range of milliseconds.
            player.seekTo((int) time);
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        try {
            // Asset descriptors are wrapped in AssetMediaDataSource, which buffers the whole file
            // in memory; any failure here is reported through onError.
            player.setDataSource(new AssetMediaDataSource(fd));
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            Uri uri = Uri.parse(path);
            // android.resource URIs are opened through the content resolver and passed in as an
            // in-memory data source; every other URI goes to the player directly, together with
            // the headers.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                Context context = this.context;
                AssetMediaDataSource dataSource;
                try {
                    AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                    dataSource = new AssetMediaDataSource(fd);
                } catch (FileNotFoundException e) {
                    // When the resource cannot be opened, the exception is printed and dataSource
                    // stays null for the call below, where any exception reaches the outer catch.
                    e.printStackTrace();
                    dataSource = null;
                }

                player.setDataSource(dataSource);
            } else {
                if (headers != null) {
                    // A non-empty User-Agent header is also set as the format-level user_agent
                    // option; if it is empty or absent, the option is left untouched.
                    String userAgent = headers.get("User-Agent");
                    if (!TextUtils.isEmpty(userAgent)) {
                        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
                    }
                }
                player.setDataSource(context, uri, headers);
            }
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setLooping(boolean loop) {
        player.setLooping(loop);
    }

    @Override
    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setVolume(float v1, float v2) {
        player.setVolume(v1, v2);
    }

    @Override
    public void start() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {

        // All error codes collapse into one onError call, and the two codes are not forwarded.
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            mPlayerEventListener.onError();
            return true;
        }
    };
    public IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            mPlayerEventListener.onCompletion();
        }
    };
    public IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Both info integers are passed on unchanged.
            mPlayerEventListener.onInfo(i, i1);
            return true;
        }
    };
    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
            // Only stores the value, which getBufferedPercentage returns on demand.
            bufferPercent = i;
        }
    };
    public IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            mPlayerEventListener.onPrepared();
        }
    };
    public IMediaPlayer.OnVideoSizeChangedListener sizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            // Dimensions are read from the player rather than from the callback arguments, and a
            // report with either side 0 is dropped, such as width 1280 with height 0.
            int w = iMediaPlayer.getVideoWidth();
            int h = iMediaPlayer.getVideoHeight();
            if (w != 0 && h != 0) {
                mPlayerEventListener.onVideoSizeChanged(w, h);
            }
        }
    };
}
