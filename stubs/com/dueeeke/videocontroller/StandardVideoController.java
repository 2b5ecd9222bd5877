// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.StandardVideoController (not served by
// Maven Central): a controller with no layout of its own; the app adds its components. Written
// from the app's callers.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController {
    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
