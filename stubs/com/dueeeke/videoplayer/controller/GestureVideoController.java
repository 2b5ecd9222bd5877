// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.controller.GestureVideoController (not
// served by Maven Central): only the settings the app makes; it handles no gestures. Written from
// the app's callers.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GestureVideoController extends BaseVideoController {
    protected boolean mCanChangePosition = true;

    public GestureVideoController(Context context) {
        this(context, null);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }
}
