/*
 * Holds two String values, zfb and wx, with plain accessors; both start null and are returned
 * exactly as stored.
 */
package com.prirebex.gamebox.bean;

public class PayTypeBean {

    private String zfb;
    private String wx;

    public String getZfb() {
        return zfb;
    }

    public String getWx() {
        return wx;
    }

    public void setZfb(String zfb) {
        this.zfb = zfb;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
