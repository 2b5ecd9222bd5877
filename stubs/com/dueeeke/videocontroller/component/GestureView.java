// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.GestureView (not served by
// Maven Central): the panel shown while a gesture seeks or changes volume; the stand-in handles no
// gestures and never shows it. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class GestureView extends ComponentLayout {
    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    boolean showsIn(int playState) {
        return false;
    }
}
