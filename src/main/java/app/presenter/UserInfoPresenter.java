package app.presenter;

import android.content.Context;

import androidx.fragment.app.s_2;
import androidx.fragment.app.t0_2;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.UserInfoBean;

import app.callback2.UserInfoCallback;
import app.common.AppContext;
import app.util.Checks;

public final class UserInfoPresenter extends s_2 {

    public UserInfoCallback view;

    public UserInfoPresenter(UserInfoCallback userInfoView) {
        super();
        Checks.checkNotNullParameter(userInfoView, "userInfoView");
        view = userInfoView;
    }

    /**
     * Loads account info for uid. The view gets either one UserInfoBean or the failure message.
     */
    public final void loadAccountInfo(String uid) {
        Checks.checkNotNullParameter(uid, "uid");

        Context context = AppContext.context;
        t0_2.k("/cdcloudv2/mycenter/account_info", "uid", uid).execute(new CommonNewCallBack<CommonNewBean<UserInfoBean>>() {
            @Override
            public void onData(CommonNewBean<UserInfoBean> t) {
                Checks.checkNotNullParameter(t, "t");
                    // Reads the presenter's current view on delivery, so a view assigned after the
                    // request still gets the result.
                    UserInfoCallback view = UserInfoPresenter.this.view;
                    Object obj = t.getD();
                    Checks.checkNotNullExpressionValue(obj, "t.d");
                    // The payload is held as Object and then cast. A different bean type throws
                    // ClassCastException.
                    view.onUserInfoLoaded((UserInfoBean) obj);
            }

            @Override
            public void onFail(String msg) {
                Checks.checkNotNullParameter(msg, "msg");
                view.showError(msg);
            }
        });
    }
}
