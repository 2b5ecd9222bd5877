// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.modelbase.BaseResp (not served by Maven
// Central): the result WeChat hands back. Written from the app's callers.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
