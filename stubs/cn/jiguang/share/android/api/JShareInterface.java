// Stand-in for JiGuang JShare's cn.jiguang.share.android.api.JShareInterface (not served by Maven
// Central): sends nothing anywhere; share() reports the share as done to its listener on the main
// thread. Written from the app's callers.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class JShareInterface {
    private JShareInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>()));
    }
}
