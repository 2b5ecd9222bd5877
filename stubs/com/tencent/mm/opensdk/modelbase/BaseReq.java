// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.modelbase.BaseReq (not served by Maven
// Central). Written from the app's callers.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
