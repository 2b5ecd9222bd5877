// Stand-in for DKVideoPlayer's com.dueeeke.videoplayer.player.VideoViewManager (not served by
// Maven Central): VideoViews held by tag, and whether video may play on a mobile network. Written
// from the app's callers.
package com.dueeeke.videoplayer.player;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Map<String, VideoView<?>> videoViews = new LinkedHashMap<>();
    private boolean playOnMobileNetwork;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void add(VideoView<?> videoView, String tag) {
        videoViews.put(tag, videoView);
    }

    public VideoView<?> get(String tag) {
        return videoViews.get(tag);
    }

    public void remove(String tag) {
        videoViews.remove(tag);
    }

    public void releaseByTag(String tag, boolean isRemove) {
        VideoView<?> videoView = videoViews.get(tag);
        if (videoView != null) {
            videoView.release();
            if (isRemove) {
                videoViews.remove(tag);
            }
        }
    }
}
