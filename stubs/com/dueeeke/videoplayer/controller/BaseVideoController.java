// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.BaseVideoController (not served
// by Maven Central): a FrameLayout holding the control components, which it tells of the player's
// play state and screen mode. It has no timer, gestures or fade-out. Written from the app's callers.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected boolean mEnableOrientation;
    private final Map<IControlComponent, Boolean> controlComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    /** The layout inflated into the controller, 0 for none. */
    protected abstract int getLayoutId();

    /** Whether a start on a mobile network should first warn. */
    public boolean showNetWarning() {
        return true;
    }

    public void setMediaPlayer(VideoView<?> player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : controlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /** A private component is told of changes but not added as a child view. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        controlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate) {
            addView(view);
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : components()) {
            component.onPlayStateChanged(playState);
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : components()) {
            component.onPlayerStateChanged(playerState);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public boolean hasCutout() {
        return false;
    }

    public int getCutoutHeight() {
        return 0;
    }

    /** True when the controller used up the back press. */
    public boolean onBackPressed() {
        return false;
    }

    private List<IControlComponent> components() {
        return new ArrayList<>(controlComponents.keySet());
    }
}
