/*
 * Overlay that the player's control framework shows when the play state becomes 5 and hides for
 * every other state. attach must run before any button is tapped or any state arrives, because the
 * replay and exit-full-screen handlers and the state callbacks all use the stored controller. The
 * exit-full-screen button is shown only in full-screen mode, and on screens with a cutout its left
 * margin is shifted in landscape.
 */
package app.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirebex.gamebox.R;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * 视频播放完毕面板
 */
public final class VideoCompleteView extends FrameLayout implements IControlComponent {
    public ImageView stopFullscreenButton;
    /**
     * Null until attach is called; every click handler and state callback here uses it.
     */
    public ControlWrapper controller;

    public VideoCompleteView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.video_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true to replay for the current video.
                controller.replay(true);
            }
        });
        stopFullscreenButton = findViewById(R.id.stop_fullscreen);
        stopFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.isFullScreen()) {
                    // Leaving full screen only proceeds when an Activity is found from the context
                    // and is not finishing; portrait is requested before the player leaves full
                    // screen.
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        controller.stopFullScreen();
                    }
                }
            }
        });

        // Keep touches from passing through this view.
        setClickable(true);
    }

    @Override
    public void setProgress(int duration, int position) {
        // ignore
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 5:
                setVisibility(VISIBLE);
                // The exit button follows the controller's full-screen flag at the moment state 5
                // arrives.
                stopFullscreenButton.setVisibility(controller.isFullScreen() ? VISIBLE : GONE);
                bringToFront();
                break;
            // 其余状态一律隐藏
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playMode) {
        // Mode 11 shows the exit button and mode 10 hides it; any other mode leaves it as is
        // before the cutout margins are applied.
        if (playMode == 11) {
            stopFullscreenButton.setVisibility(VISIBLE);
        } else if (playMode == 10) {
            stopFullscreenButton.setVisibility(GONE);
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // 有刘海时按屏幕方向调整按钮边距
        if (activity != null && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) stopFullscreenButton.getLayoutParams();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // Portrait and reverse landscape clear the margin; only landscape shifts the
                // button right by the cutout height.
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void attach(ControlWrapper playerController) {
        this.controller = playerController;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public View getView() {
        return this;
    }
}
