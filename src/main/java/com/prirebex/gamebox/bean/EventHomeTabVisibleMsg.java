/*
 * Wraps one boolean visibility flag set by the constructor, which setVideoTabVisible can replace
 * later.
 */
package com.prirebex.gamebox.bean;

public class EventHomeTabVisibleMsg {

    private boolean isVideoTabVisible;

    public EventHomeTabVisibleMsg(boolean isVideoTabVisible){
        this.isVideoTabVisible=isVideoTabVisible;
    }

    public boolean isVideoTabVisible() {
        return isVideoTabVisible;
    }

    public void setVideoTabVisible(boolean videoTabVisible) {
        isVideoTabVisible = videoTabVisible;
    }
}
