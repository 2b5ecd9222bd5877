/*
 * Sends an InvitePersonBean result to the invitePersonView of an InvitePersonPresenter: onData
 * passes getD() to onInvitePersonLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.InvitePersonBean;

public final class InvitePersonCallback extends CommonNewCallBack<CommonNewBean<InvitePersonBean>> {
    /**
     * The field is typed InvitePersonPresenter despite its name; invitePersonView is read from it
     * at each callback.
     */
    public final InvitePersonPresenter invitePersonFragment;

    @Override
    public final void onData(CommonNewBean<InvitePersonBean> commonNewBean) {
        // The qualified name is needed because this class and the view interface share the simple
        // name InvitePersonCallback.
        app.callback2.InvitePersonCallback invitePersonCallback = this.invitePersonFragment.invitePersonView;
        InvitePersonBean data = commonNewBean.getD();
        invitePersonCallback.onInvitePersonLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.invitePersonFragment.invitePersonView.showError(msg);
    }

    public InvitePersonCallback(InvitePersonPresenter invitePersonPresenter) {
        this.invitePersonFragment = invitePersonPresenter;
    }
}
