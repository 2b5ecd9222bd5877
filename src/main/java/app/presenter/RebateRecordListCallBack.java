/*
 * Passes the rebate record list to RebateRecordPresenter's view. The list in c goes to
 * onRebateRecordLoaded, and a failure message goes to onError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.RebateRecordBean;

import java.util.List;

import app.callback2.RebateRecordListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RebateRecordListCallBack extends CommonListCallBack<CommonListBean<RebateRecordBean>> {
    public final RebateRecordPresenter presenter;

    public RebateRecordListCallBack(RebateRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonListBean<RebateRecordBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        RebateRecordListCallback view = presenter.view;
        // The list is read from c. If it is null, the assertion throws, while an empty list is
        // forwarded.
        List<RebateRecordBean> list = t.getC();
        Intrinsics.checkNotNullExpressionValue(list, "t.c");
        view.onRebateRecordLoaded(list);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Failures use onError, matching RebateApplyListCallBack, not showError.
        presenter.view.onError(msg);
    }
}
