/*
 * Watches the CommandFragment's video player. When the play state becomes 0, it detaches the
 * player view from a FrameLayout parent and resets the fragment's playPosition to -1.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public final class ViewRemovalListener extends VideoView.SimpleOnStateChangeListener {
    public final CommandFragment fragment;

    @Override
    public final void onPlayStateChanged(int newState) {
        // Every other state is ignored. With a parent that is not a FrameLayout, the view stays
        // attached but the position is still reset.
        if (newState == 0) {
            // 播放器视图从视图层级中移除
            View player = fragment.videoPlayer;
            if (player != null) {
                ViewParent wrapper = player.getParent();
                if (wrapper instanceof FrameLayout) {
                    ((FrameLayout) wrapper).removeView(player);
                }
            }
            // 清空播放位置
            fragment.playPosition = -1;
        }
    }

    public ViewRemovalListener(CommandFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
