// Part of the stand-in for DKVideoPlayer's component views (com.dueeeke.videocontroller.component,
// not served by Maven Central): what they share. Each shows itself only in the play states it
// names; the other notices change nothing. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

abstract class ComponentLayout extends FrameLayout implements IControlComponent {
    protected ControlWrapper mControlWrapper;

    ComponentLayout(Context context) {
        super(context);
    }

    /** Whether the view shows in this play state (VideoView.STATE_*). */
    abstract boolean showsIn(int playState);

    /** A child view given the app's resource id of this name, when the app has one. */
    <V extends View> V withId(V view, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id != 0) {
            view.setId(id);
        }
        return view;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(showsIn(playState) ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
