package com.prirebex.gamebox.bean;

/**
 * Customer service contacts: b is the QQ number and c the WeChat id.
 */
public class ServerQQBean {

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
