// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.VodControlView (not served
// by Maven Central): the bottom bar with the current and the total time (id
// "total_time") and the full-screen button (id "fullscreen"), each id when the app declares it.
// It shows while a video plays or is paused. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public class VodControlView extends ComponentLayout {
    public VodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(new TextView(context));
        bar.addView(withId(new TextView(context), "total_time"));
        bar.addView(withId(new ImageView(context), "fullscreen"));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    boolean showsIn(int playState) {
        return playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED;
    }
}
