// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.modelpay.PayReq (not served by Maven
// Central): the order the app asks WeChat to pay. Written from the app's callers.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
