package com.prirebex.gamebox.bean;

/**
 * Whether unread service messages wait: have is "1" when they do.
 */
public class MsgUnReadBean {

    private String have;

    public String getHave() {
        return have;
    }

    public void setHave(String have) {
        this.have = have;
    }
}
