/*
 * Passes the rebate application list to RebateApplyPresenter's view. The list in c goes to
 * onRebateApplyLoaded, and a failure message goes to onError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.RebateApplyBean;

import java.util.List;

import app.callback2.RebateApplyListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RebateApplyListCallBack extends CommonListCallBack<CommonListBean<RebateApplyBean>> {
    public final RebateApplyPresenter presenter;

    public RebateApplyListCallBack(RebateApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonListBean<RebateApplyBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        RebateApplyListCallback view = presenter.view;
        // This bean family keeps its list in c, unlike the CommonListNewBean callbacks, which read
        // d. A null list throws at the next line.
        List<RebateApplyBean> list = t.getC();
        Intrinsics.checkNotNullExpressionValue(list, "t.c");
        view.onRebateApplyLoaded(list);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // This view reports failures through onError rather than showError.
        presenter.view.onError(msg);
    }
}
