/*
 * Overlay control component for a list video item that inflates a thumbnail, a play button and a
 * loading spinner. It switches their visibility as the attached player's play state changes. The
 * player wrapper arrives through attach, which must happen before a state of -1 because that case
 * calls replay on it. Unlike TikTokView, this view sets no click or touch handling. Its progress,
 * visibility, player-state and lock callbacks do nothing.
 */
package com.prirebex.gamebox.view.dkvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prirebex.gamebox.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class TikTokListView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach is called; only the -1 state dereferences it.
     */
    public ControlWrapper playerListener;
    public ImageView thumbView;
    public ProgressBar loadingView;
    public ImageView playButton;

    public TikTokListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        loadingView = findViewById(R.id.loading);

        // The slop read here is kept only in a local variable; this view has no touch handling
        // that uses it.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        int touchSlop = viewConfiguration.getScaledTouchSlop();


    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void attach(ControlWrapper player) {
        playerListener = player;
    }

    @Override
    public final void onVisibilityChanged(boolean isDoubleTap, Animation lottieAnim) {

    }

    /*  *
       * 更新播放器播放状态*/
    @Override
    public final void onPlayStateChanged(int playState) {
        // States 0, 1, 3 and 4 each set all three views. State 5 sets only the play button and
        // spinner, so the thumbnail keeps its previous visibility. Any other code, such as 2,
        // changes nothing.
        switch (playState) {
            // -1 asks the player to replay with false and leaves every view as it was.
            case -1:
                playerListener.replay(false);
                break;
            case 0:
                thumbView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case 1:
                thumbView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
            case 3:
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case 4:
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case 5:
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public final void setProgress(int width, int height) {

    }

    @Override
    public final void onPlayerStateChanged(int percent) {

    }

    @Override
    public final void onLockStateChanged(boolean fullscreen) {

    }

}
