/*
 * Forwards a recharge-detail reply to the view of a RechargeDetailPresenter. The typed
 * RechargeDetailBean goes to onRechargeDetailLoaded. On failure only the message reaches
 * showError.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import com.prirebex.gamebox.bean.RechargeDetailBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 充值详情回调
 */
public final class RechargeDetailCallBack implements GenericValueListener<RechargeDetailBean> {
    public final RechargeDetailPresenter presenter;

    public RechargeDetailCallBack(RechargeDetailPresenter rechargeDetailPresenter) {
        this.presenter = rechargeDetailPresenter;
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.presenter.view.showError(msg);
    }

    @Override
    public void onTypedValue(RechargeDetailBean data, String msg) {
        RechargeDetailBean bean = data;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Unlike msg, the bean is not null-checked, so a null value reaches the view as is.
        this.presenter.view.onRechargeDetailLoaded(bean);
    }
}
