/*
 * Sends an InviteInfoBean result to the inviteInfoView of an InviteInfoFragment. Unlike the
 * CommonNewBean callbacks, it reads the payload through getC() of a CommonBean; failures go to
 * showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.InviteInfoBean;

public final class InviteInfoCallback extends CommonCallBack<CommonBean<InviteInfoBean>> {

    public final InviteInfoFragment inviteInfoFragment;

    public InviteInfoCallback(InviteInfoFragment inviteInfoFragment) {
        this.inviteInfoFragment = inviteInfoFragment;
    }

    @Override
    public final void onData(CommonBean<InviteInfoBean> resultInviteInfo) {
        // The qualified name is needed because this class shares its simple name with the view
        // interface.
        app.callback2.InviteInfoCallback inviteInfoCallback = inviteInfoFragment.inviteInfoView;
        InviteInfoBean data = resultInviteInfo.getC();
        inviteInfoCallback.onInviteInfoLoaded(data);
    }

    @Override
    public final void onFail(String errorMessage) {
        inviteInfoFragment.inviteInfoView.showError(errorMessage);
    }
}
