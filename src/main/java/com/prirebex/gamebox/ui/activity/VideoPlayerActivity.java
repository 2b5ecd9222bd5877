/*
 * Full-screen player for one video whose address and title come from the launching intent.
 * onCreate builds the VideoView, attaches a StandardVideoController with completion, error,
 * prepare, title, bottom-bar and gesture components, then starts playback. The lifecycle methods
 * pause, resume and release that same player. The controller's lock state decides whether back
 * closes the screen.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prirebex.gamebox.R;

import app.listener.VideoCloseListener;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;

import com.dueeeke.videocontroller.StandardVideoController;

import com.dueeeke.videoplayer.util.PlayerUtils;

import com.dueeeke.videoplayer.player.VideoView;

public class VideoPlayerActivity extends AppCompatActivity {
    public VideoView player;
    public StandardVideoController controller;
    public String url;
    public String title;

    @Override
    public final void onBackPressed() {
        if (!controller.isLocked()) finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        player = new VideoView<>(this);
        // Display cutout mode exists from API 28. Short-edges mode lets the video draw into the
        // cutout area in full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        setContentView(player);
        player.startFullScreen();
        player.setUrl(url);
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        TitleView titleBar = new TitleView(this);
        titleBar.findViewById(R.id.back).setOnClickListener(new VideoCloseListener(this));
        titleBar.setTitle(title);
        controller.addControlComponent(titleBar);
        VodControlView bottomBar = new VodControlView(this);
        // 8 is View.GONE. The fullscreen toggle is hidden because the player is already put into
        // full screen above.
        bottomBar.findViewById(R.id.fullscreen).setVisibility(8);

        // The cast needs the total-time view's parent to be a LinearLayout. The 16dp right margin
        // is converted to pixels for this device.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomBar.findViewById(R.id.total_time).getLayoutParams();
        layoutParams.rightMargin = PlayerUtils.dp2px(this, 16.0F);
        controller.addControlComponent(bottomBar);

        controller.addControlComponent(new GestureView(this));
        // All components are added before the controller is attached. Playback then starts with
        // the URL set earlier.
        player.setVideoController(controller);
        player.setScreenScaleType(1);
        player.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player when the screen goes away. Pause and resume below only
        // suspend and continue it.
        if (player != null) player.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) player.resume();
    }
}
