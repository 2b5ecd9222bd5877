package com.prirebex.gamebox.bean;

/**
 * The draft left in the video comment input when it closes; the comment list shows it.
 */
public class EventCommentInputDismissMsg {

    private String content;

    public EventCommentInputDismissMsg(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
