// Stand-in for JiGuang JShare's cn.jiguang.share.android.api.Platform (not served by Maven
// Central): the platform a share went to, as its listener is told. Written from the app's callers.
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Platform{" + name + "}";
    }
}
