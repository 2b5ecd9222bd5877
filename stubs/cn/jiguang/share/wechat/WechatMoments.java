// Stand-in for JiGuang JShare's cn.jiguang.share.wechat.WechatMoments (not served by Maven Central): the
// platform's name, which the app passes to JShareInterface.share. Written from the app's callers.
package cn.jiguang.share.wechat;

public final class WechatMoments {
    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
