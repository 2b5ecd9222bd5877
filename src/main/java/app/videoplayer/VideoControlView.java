/*
 * Bottom control bar for on-demand playback, with play/pause, current and total time, a draggable
 * seek bar, a full-screen toggle and a thin progress bar shown while the bar is hidden. The
 * control framework drives it through attach, setProgress, onPlayStateChanged, onVisibilityChanged
 * and onPlayerStateChanged, and it acts back on the player through the attached controller. The
 * seeking flag links the seek-bar callbacks with setProgress: during a drag, periodic updates are
 * ignored so they don't pull the thumb away from the finger. attach must run before any callback,
 * since nearly every method uses controller.
 */
package app.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.prirebex.gamebox.R;

import com.dueeeke.videoplayer.controller.IControlComponent;
import kotlin.jvm.internal.Intrinsics;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * 播放控件
 */
public final class VideoControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * 播放和暂停
     */
    public ImageView playButton;
    /**
     * 当前播放时间
     */
    public TextView currTimeView;
    /**
     * 总时长
     */
    public TextView totalTimeView;
    /**
     * 进度条
     */
    public SeekBar seekBar;
    /**
     * 全屏按钮
     */
    public ImageView fullscreenButton;
    /**
     * 底部进度条
     */
    public ProgressBar bottomProgressBar;
    /**
     * Holds the full control row; when bottomProgressEnabled is true, play state 3 and
     * onVisibilityChanged show either this row or the thin bottom bar, not both.
     */
    public LinearLayout bottomContainer;
    /**
     * 用于控制控制栏的显示或隐藏
     */
    public ControlWrapper controller;
    /**
     * When false, the thin bottom bar is never shown in place of the hidden control row.
     */
    public boolean bottomProgressEnabled = true;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress returns early while
     * it is set.
     */
    public boolean seeking;

    /**
     * 底部播放控制栏
     */
    public VideoControlView(@NonNull Context context) {
        super(context);

        // Starts hidden; play state 3 makes it visible.
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);

        bottomContainer = findViewById(R.id.bottom_container);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);

        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);

        bottomProgressBar = findViewById(R.id.bottom_progress);

        // Android 5.1 及以下进度条高度自适应
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 and below the seek bar's height is set to wrap its content instead of the
            // layout's value.
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 必须设置的
     * @param controller  用于控制控制栏的显示或隐藏
     */
    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    /**
     * 用于监听播放器进度和缓冲进度
     * @param duration 总时长
     * @param position 当前进度
     */
    @Override
    public void setProgress(int duration, int position) {
        if (seeking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Maps the position onto the bar's scale in floating point, e.g. position 30000 of
                // duration 120000 on a max of 1000 gives 250; a duration of 0 or less disables the
                // bar instead of dividing by it.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgressBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }

            // Buffered percentage is multiplied by 10, so 40 sets secondary progress 400; from 95
            // upward both bars are filled to their max.
            int percent = controller.getBufferedPercentage();
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgressBar.setSecondaryProgress(bottomProgressBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgressBar.setSecondaryProgress(percent * 10);
            }
        }
        // 设置视频时长
        if (totalTimeView != null) {
            // The time labels are updated even when the duration is not positive.
            totalTimeView.setText(PlayerUtils.stringForTime(duration));
        }
        // 设置当前时长
        if (currTimeView != null) {
            currTimeView.setText(PlayerUtils.stringForTime(position));
        }
    }

    /**
     * 根据播放状态更新控件
     * @param playState 播放状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            // States 0 and 5 also reset both bars, primary and secondary, to zero, so the next
            // playback starts from an empty bar.
            case 0:
            case 5:
                setVisibility(GONE);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                // The button is marked selected. Whether the control row or the thin bar shows
                // depends on whether the controller currently shows controls, and then periodic
                // progress updates are started.
                playButton.setSelected(true);
                // 开启刷新进度
                if (bottomProgressEnabled) {
                    if (controller.isShowing()) {
                        bottomProgressBar.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                controller.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                // States 6 and 7 make the button follow the controller's actual playing flag.
                playButton.setSelected(controller.isPlaying());
                break;
            default:
                break;
        }
    }

    /**
     *
     * @param isLocked 是否锁定
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the control row as if controls were dismissed and unlocking shows it, with
        // no animation passed.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     *
     * @param isShowing  是否显示
     * @param anim 动画
     */
    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {
        if (isShowing) {
            // 显示导航面板
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (bottomProgressEnabled) {
                // Showing the row hides the thin bar; hiding the row brings the bar back with a
                // 300 ms fade-in.
                bottomProgressBar.setVisibility(GONE);
            }
        } else {
            // 隐藏导航面板
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (bottomProgressEnabled) {
                bottomProgressBar.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgressBar.startAnimation(animation);
            }
        }
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.video_vod_control_view;
    }

    /**
     * 根据播放器模式更新全屏按钮，并做刘海屏适配
     * @param playMode 播放器模式
     */
    @Override
    public void onPlayerStateChanged(int playMode) {
        // Mode 11 selects the full-screen button and mode 10 clears it.
        switch (playMode) {
            case 10:
                fullscreenButton.setSelected(false);
                break;
            case 11:
                fullscreenButton.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
       // 有刘海时，按屏幕方向为刘海留出边距。
        if (activity != null && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            // Padding keeps both bars clear of the cutout: on the left in landscape, on the right
            // in reverse landscape, none in portrait.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgressBar.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgressBar.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgressBar.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 全屏
        if (id == R.id.fullscreen) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            controller.toggleFullScreen(activity);
        } else if (id == R.id.iv_play) {
            controller.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        long duration = controller.getDuration();
        // Long arithmetic keeps duration times progress from overflowing int, e.g. duration 120000
        // and progress 250 of max 1000 gives 30000; only the label changes here, and the seek
        // waits for the touch to end.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Fade-out and progress updates stop so the bar stays visible and is not moved while
        // dragging.
        seeking = true;
        // 显示控制条
        controller.stopFadeOut();
        controller.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controller.getDuration();
        // Same formula as onProgressChanged applied to the final thumb position; progress updates
        // and fade-out resume only after the seek is issued.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controller.seekTo((int) newPosition);
        seeking = false;
        // 隐藏控制条
        controller.startProgress();
        controller.startFadeOut();
    }

    /**
     *  分发事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ev.getX();
                ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // On each move the seek bar's on-screen bounds come from getLocationOnScreen plus
                // its measured size; a finger inside them stops the parent from intercepting, so
                // the drag stays with the bar.
                View view = seekBar;
                float xMove = ev.getRawX();
                float yMove = ev.getRawY();
                int int_x = (int) Float.parseFloat(xMove + "");
                int int_y = (int) Float.parseFloat(yMove + "");
                // Throws if seekBar is null.
                Intrinsics.checkNotNull(view, "view");
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int w = view.getMeasuredWidth() + x;
                int h = view.getMeasuredHeight() + y;
                boolean rectInCur = y <= int_y && int_y <= h;
                boolean pointInCur = rectInCur && int_x >= x && int_x <= w;
                if (pointInCur) {
                    //当事件在当前View时，禁止父级View拦截此事件，交给当前view处理即可
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // The event always goes on to normal dispatch; this method never consumes it itself.
        return super.dispatchTouchEvent(ev);
    }
}
