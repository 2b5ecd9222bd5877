// Stand-in for JiGuang JShare's cn.jiguang.share.qqmodel.QZone (not served by Maven Central): the
// platform's name, which the app passes to JShareInterface.share. Written from the app's callers.
package cn.jiguang.share.qqmodel;

public final class QZone {
    public static final String Name = "QZone";

    private QZone() {
    }
}
