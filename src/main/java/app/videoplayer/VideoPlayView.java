/*
 * Pre-playback overlay with a thumbnail, a start button, a loading indicator and a mobile-network
 * warning. onPlayStateChanged switches between these: state 0 shows the thumbnail and start
 * button, state 1 the loading indicator and state 8 the warning, while states -1 and 3 through 7
 * hide the whole overlay. The warning's button allows mobile-network playback and starts the
 * player through the controller set by attach.
 */
package app.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.prirebex.gamebox.R;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.ControlWrapper;

public final class VideoPlayView extends FrameLayout implements IControlComponent {
    public ControlWrapper controller;
    public ImageView thumbView;
    public ImageView startPlayButton;
    public ProgressBar loadingBar;
    public FrameLayout netWarningLayout;

    public VideoPlayView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.video_play_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayButton = findViewById(R.id.start_play);
        loadingBar = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                // The flag goes on the VideoViewManager singleton, so it also applies to later
                // playback, not just this view; controller must already be attached.
                VideoViewManager mPlayerConfig = VideoViewManager.instance();
                mPlayerConfig.setPlayOnMobileNetwork(true);
                controller.start();
            }
        });
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                setVisibility(VISIBLE);
                // bringToFront keeps the overlay above its sibling controls in the container.
                bringToFront();
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                break;
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                break;
            case 8:
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                // Only the warning is shown and raised; the start button, thumbnail and loading
                // bar keep whatever visibility they had.
                netWarningLayout.bringToFront();
                break;
            // Other states leave the overlay as it is.
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playMode) {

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
