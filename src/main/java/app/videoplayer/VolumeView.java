/*
 * Volume hint overlay that appears for play states other than -1 and 8, and hides when the user
 * closes it or the music stream volume rises above zero. Closing it sets enabled to false, after
 * which play-state changes no longer show it. A broadcast receiver for volume changes is
 * registered when the view is attached to a window and unregistered when it is detached;
 * receiverRegistered prevents a double register or unregister.
 */
package app.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.prirebex.gamebox.R;

import java.util.Objects;

import com.dueeeke.videoplayer.controller.IControlComponent;
import app.emulator.AudioVolumeManager;
import com.dueeeke.videoplayer.controller.ControlWrapper;

public final class VolumeView extends FrameLayout implements IControlComponent {
    public VolumeChangeReceiver receiver;
    public boolean receiverRegistered;
    /**
     * Cleared only by the close button; the volume receiver hides the view without clearing it, so
     * a later play-state change can show the hint again.
     */
    public boolean enabled = true;

    public VolumeView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.video_volume_view, this, true);

        findViewById(R.id.iv_volume_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioVolumeManager.getInstance(getContext()).applyAudioSettings();
                setVisibility(GONE);
                enabled = false;
            }
        });

        // The receiver is created once here and reused across attach and detach cycles.
        receiver = new VolumeChangeReceiver(this);
    }

    @Override
    public void setProgress(int duration, int position) {
        // ignore
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (!enabled) {
            return;
        }
        if (playState != -1 && playState != 8) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playMode) {

    }

    @Override
    public void attach(ControlWrapper playerController) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag stops the same receiver from being registered twice if attach runs again before
        // a detach.
        if (!receiverRegistered) {
            getContext().registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            getContext().unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 媒体音量调大后隐藏提示
     */
    public static final class VolumeChangeReceiver extends BroadcastReceiver {
        public AudioManager audioManager;
        public View volumeView;

        public VolumeChangeReceiver(View volumeView) {
            audioManager = (AudioManager) volumeView.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            this.volumeView = volumeView;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // The filter already limits delivery to this action; Objects.equals also handles a
            // null action.
            if (!Objects.equals(intentAction, "android.media.VOLUME_CHANGED_ACTION")) {
                return;
            }
            // With the default of -1, a missing stream-type extra never matches the music stream.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (streamType == AudioManager.STREAM_MUSIC) {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Any nonzero music volume hides the hint; turning the volume back down to zero
                // does not show it again here.
                if (volume > 0) {
                    volumeView.setVisibility(GONE);
                }
            }
        }
    }
}
