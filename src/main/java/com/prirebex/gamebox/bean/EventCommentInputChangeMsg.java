package com.prirebex.gamebox.bean;

/**
 * The text typed so far in the comment input popup; the screen behind copies it into its own
 * reply field.
 */
public class EventCommentInputChangeMsg {

    private String msg;

    public EventCommentInputChangeMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
