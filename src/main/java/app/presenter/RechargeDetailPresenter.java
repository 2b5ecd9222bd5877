/*
 * Holds the RechargeDetailCallback that RechargeDetailCallBack reads on each reply; the
 * constructor rejects a null view, and the class issues no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RechargeDetailCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 充值详情Presenter
 */
public final class RechargeDetailPresenter extends s_2 {

    public RechargeDetailCallback view;

    /**
     * 构造函数
     */
    public RechargeDetailPresenter(RechargeDetailCallback rechargeDetailView) {
        Intrinsics.checkNotNullParameter(rechargeDetailView, "rechargeDetailView");
        this.view = rechargeDetailView;
    }
}
