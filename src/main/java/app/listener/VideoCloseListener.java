/*
 * Closes the video player screen when the bound view is clicked, by finishing the
 * VideoPlayerActivity the listener was built with.
 */
package app.listener;

import android.view.View;

import com.prirebex.gamebox.ui.activity.VideoPlayerActivity;

public final class VideoCloseListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public VideoCloseListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
