package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyDownloadCallback;
import app.checks.Checks;

public final class MyDownloadPresenter extends s_2 {
    public MyDownloadCallback myDownloadView;

    /**
     * Holds the view only. MyDownloadCallBack reads this field on every delivery.
     */
    public MyDownloadPresenter(MyDownloadCallback myDownloadCallback) {
        Checks.checkNotNullParameter(myDownloadCallback, "myDownloadView");
        this.myDownloadView = myDownloadCallback;
    }
}
