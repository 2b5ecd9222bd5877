/*
 * Relays an invite request's result to the view of a SimpleFragment. On success, the response's
 * getC value goes to onInviteLoaded; on failure, the message goes to showError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.InviteBean;

public final class InviteCallBack extends CommonCallBack<CommonBean<InviteBean>> {
    public final SimpleFragment invitePresenter;

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.invitePresenter.view.showError(msg);
    }

    @Override
    public final void onData(CommonBean<InviteBean> commonBean) {
        Intrinsics.checkNotNullParameter(commonBean, "t");
        // Reads getC here, while the CommonNewBean callbacks in this package read getD.
        this.invitePresenter.view.onInviteLoaded(commonBean.getC());
    }

    public InviteCallBack(SimpleFragment simpleFragment) {
        this.invitePresenter = simpleFragment;
    }
}
