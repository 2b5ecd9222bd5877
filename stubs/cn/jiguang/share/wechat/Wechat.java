// Stand-in for JiGuang JShare's cn.jiguang.share.wechat.Wechat (not served by Maven Central): the
// platform's name, which the app passes to JShareInterface.share. Written from the app's callers.
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
