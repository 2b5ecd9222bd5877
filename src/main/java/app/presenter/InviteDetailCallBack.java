/*
 * Sends an invite detail response to the inviteDetailView field of an InviteDetailFragment. getD()
 * goes to onInviteDetailLoaded and the failure message goes to showError. This field is named
 * differently from the pageView used by the neighbouring callbacks.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.InviteDetailBean;

public final class InviteDetailCallBack extends CommonNewCallBack<CommonNewBean<InviteDetailBean>> {

    public final InviteDetailFragment owner;

    @Override
    public void onData(CommonNewBean<InviteDetailBean> t) {
        owner.inviteDetailView.onInviteDetailLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.inviteDetailView.showError(msg);
    }

    public InviteDetailCallBack(InviteDetailFragment owner) {
        this.owner = owner;
    }

}
