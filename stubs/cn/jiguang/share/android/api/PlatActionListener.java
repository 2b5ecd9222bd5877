// Stand-in for JiGuang JShare's cn.jiguang.share.android.api.PlatActionListener (not served by
// Maven Central). Written from the app's callers.
package cn.jiguang.share.android.api;

import java.util.HashMap;

public interface PlatActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
