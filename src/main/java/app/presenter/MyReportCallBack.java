/*
 * Passes the report reply to MyReportPresenter's view. The payload in d goes to onMyReportLoaded,
 * and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyReportBean;

import app.callback2.MyReportCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MyReportCallBack extends CommonNewCallBack<CommonNewBean<MyReportBean>> {
    public final MyReportPresenter presenter;

    public MyReportCallBack(MyReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonNewBean<MyReportBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        MyReportCallback view = presenter.view;
        Object obj = t.getD();
        // A null d throws before this point. The payload is held as Object and cast back to
        // MyReportBean.
        Intrinsics.checkNotNullExpressionValue(obj, "t.d");
        view.onMyReportLoaded((MyReportBean) obj);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
