package com.prirebex.gamebox.bean;

/**
 * The splash ad: b is the picture address and c the game id a tap opens.
 */
public class AdImageBean {

    private String b;
    private String c;

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }
}
