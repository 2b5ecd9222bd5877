// Stand-in for the WeChat SDK's com.tencent.mm.opensdk.openapi.IWXAPI (not served by Maven
// Central). Written from the app's callers.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** False when the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
