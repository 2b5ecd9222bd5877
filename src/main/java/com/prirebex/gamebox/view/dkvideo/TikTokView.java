/*
 * Overlay control component for a video that shows a thumbnail, a play button and a loading
 * spinner, and toggles playback when tapped. onTouchEvent records where a press starts and, on
 * release, calls performClick only if the finger moved less than the system touch slop on both
 * axes. The click listener set in the constructor then calls togglePlay on the attached player.
 * Play-state changes from the player switch view visibility, and its other callbacks do nothing.
 */
package com.prirebex.gamebox.view.dkvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prirebex.gamebox.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Null until attach; the click handler checks for that, but the -1 play state does not.
     */
    public ControlWrapper playerListener;

    public ImageView thumbView;
    public ProgressBar loadingView;
    public ImageView playButton;

    /**
     * Press coordinates in view pixels, truncated to int and compared on the following ACTION_UP.
     */
    public int downX;
    public int downY;
    /**
     * Scaled slop in pixels from ViewConfiguration. Both the x and the y movement must be strictly
     * smaller than it.
     */
    public int touchSlop;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        loadingView = findViewById(R.id.loading);
        // Reached through performClick from onTouchEvent. Taps before attach do nothing.
        setOnClickListener(v -> {
            if (playerListener != null) playerListener.togglePlay();
        });
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();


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
        // Unlike TikTokListView, states 0 and 1 leave the play button untouched, state 1 also
        // leaves the thumbnail untouched, and there is no case for 5.
        switch (playState) {
            case -1:
                playerListener.replay(false);
                break;
            case 0:
                thumbView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case 1:
                loadingView.setVisibility(View.VISIBLE);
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

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true claims the gesture, so the later ACTION_UP is delivered to this
                // view.
                return true;

            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Example: down at (100, 200) and up at (104, 203) with a slop of 8 give deltas 4
                // and 3, both below 8, so performClick runs. A 10-pixel drag on either axis does
                // not.
                int deltaX = Math.abs(upX - downX);
                int deltaY = Math.abs(upY - downY);
                // a release close to the press point counts as a tap
                if (deltaX < touchSlop && deltaY < touchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }

        // ACTION_UP and all other actions return false, even after a tap has triggered
        // performClick.
        return false;
    }
}
