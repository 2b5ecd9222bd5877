// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.player.VideoView (not served by Maven
// Central): a FrameLayout that holds its controller, remembers the URL it was given, its play
// state and whether it is full screen, and tells the controller's components and its listener of
// each change. It decodes no video. Written from the app's callers.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    protected PlayerFactory<?> mPlayerFactory;
    protected BaseVideoController mVideoController;
    protected String mUrl;
    protected int mCurrentPlayState = STATE_IDLE;
    protected boolean mIsFullScreen;
    protected boolean mIsLooping;
    protected int mCurrentScreenScaleType;
    private final List<OnStateChangeListener> stateChangeListeners = new ArrayList<>();
    /** Where the player's later state reports are posted. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Any factory is taken, as the app's own factory makes players of more than one kind. */
    public void setPlayerFactory(PlayerFactory<?> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setScreenScaleType(int screenScaleType) {
        mCurrentScreenScaleType = screenScaleType;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
            controller.setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        }
    }

    /** Plays the URL given; without one the state becomes STATE_ERROR. */
    public void start() {
        if (mCurrentPlayState != STATE_PLAYING) {
            setPlayState(TextUtils.isEmpty(mUrl) ? STATE_ERROR : STATE_PLAYING);
        }
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /**
     * Plays again. A player reports its state after the call returns, a failed open (no URL) a
     * moment later, so a listener that answers an error with replay is not re-entered.
     */
    public void replay(boolean resetPosition) {
        int state = TextUtils.isEmpty(mUrl) ? STATE_ERROR : STATE_PLAYING;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> setPlayState(state), state == STATE_ERROR ? 1000 : 0);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void seekTo(long position) {
    }

    public int getBufferedPercentage() {
        return 0;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void startFullScreen() {
        if (!mIsFullScreen) {
            mIsFullScreen = true;
            setPlayerState(PLAYER_FULL_SCREEN);
        }
    }

    public void stopFullScreen() {
        if (mIsFullScreen) {
            mIsFullScreen = false;
            setPlayerState(PLAYER_NORMAL);
        }
    }

    /** True when the controller or leaving full screen used up the back press. */
    public boolean onBackPressed() {
        if (mVideoController != null && mVideoController.onBackPressed()) {
            return true;
        }
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListeners.clear();
        if (listener != null) {
            stateChangeListeners.add(listener);
        }
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        setKeepScreenOn(playState == STATE_PLAYING);
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(stateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(stateChangeListeners)) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
