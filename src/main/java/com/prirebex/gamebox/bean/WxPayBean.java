/*
 * Holds the seven fields of a WeChat payment order with getters only. Since there are no setters,
 * only deserialization fills them.
 */
package com.prirebex.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat-pay order as the pay routes return it; the WeChat-pay start reads it.
 */
public class WxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the JSON key package is mapped onto packageValue through
     * SerializedName.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
