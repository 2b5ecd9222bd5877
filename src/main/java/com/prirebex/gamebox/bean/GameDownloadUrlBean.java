package com.prirebex.gamebox.bean;

/**
 * A download-address reply, read without an envelope: a is a numeric status (below 0 is a
 * failure), b the message and c the download address.
 */
public class GameDownloadUrlBean {

    private String a;
    private String b;
    private String c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }
}
