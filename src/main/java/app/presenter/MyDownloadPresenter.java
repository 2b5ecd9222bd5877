/*
 * Holds the view that MyDownloadCallBack reports to, and throws on construction if that view is
 * null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyDownloadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadPresenter extends s_2 {
    public MyDownloadCallback myDownloadView;

    public MyDownloadPresenter(MyDownloadCallback myDownloadCallback) {
        Intrinsics.checkNotNullParameter(myDownloadCallback, "myDownloadView");
        this.myDownloadView = myDownloadCallback;
    }
}
