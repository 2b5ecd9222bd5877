package com.prirebex.gamebox.bean;

public class VideoOidBean {
    // Field name is the JSON key read by Gson
    private String b;
    /**
     * Stays 0 when the response omits code, so 0 cannot distinguish "sent as zero" from "absent".
     */
    private int code;

    public String getB() {
        return b;
    }

    public int getCode() {
        return code;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
