/*
 * Delivers a download-list response to the MyDownloadCallback held by a MyDownloadPresenter. On
 * success, getD goes to onMyDownloadLoaded; on failure, the message goes to onError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyDownloadBean;

public final class MyDownloadCallBack extends CommonNewCallBack<CommonNewBean<MyDownloadBean>> {
    public final MyDownloadPresenter myDownloadPresenter;

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.myDownloadPresenter.myDownloadView.onError(msg);
    }

    @Override
    public final void onData(CommonNewBean<MyDownloadBean> commonNewBean) {
        // A null response throws here, before the presenter or its view is read.
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        this.myDownloadPresenter.myDownloadView.onMyDownloadLoaded(commonNewBean.getD());
    }

    public MyDownloadCallBack(MyDownloadPresenter myDownloadPresenter) {
        this.myDownloadPresenter = myDownloadPresenter;
    }
}
