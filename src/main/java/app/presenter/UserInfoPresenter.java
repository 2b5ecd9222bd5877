/*
 * Loads account details. loadAccountInfo requests mycenter/account_info for a uid. It passes the
 * UserInfoBean from the reply's d field to onUserInfoLoaded, or the failure message to showError.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.UserInfoBean;

import app.callback2.UserInfoCallback;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import http.RequestHelper;

public final class UserInfoPresenter extends s_2 {

    public UserInfoCallback view;

    public UserInfoPresenter(UserInfoCallback userInfoView) {
        super();
        Intrinsics.checkNotNullParameter(userInfoView, "userInfoView");
        view = userInfoView;
    }

    public final void loadAccountInfo(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");

        Context context = AppContext.context;
        // The uid is the only parameter sent with this request.
        RequestHelper.request("/cdcloudv2/mycenter/account_info", "uid", uid).execute(new CommonNewCallBack<CommonNewBean<UserInfoBean>>() {
            @Override
            public void onData(CommonNewBean<UserInfoBean> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                    // The outer view is read at reply time, so a view reassigned after the call
                    // receives the result.
                    UserInfoCallback view = UserInfoPresenter.this.view;
                    Object obj = t.getD();
                    // A null d throws before the view is called. The payload is held as Object and
                    // cast back to UserInfoBean.
                    Intrinsics.checkNotNullExpressionValue(obj, "t.d");
                    view.onUserInfoLoaded((UserInfoBean) obj);
            }

            @Override
            public void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                view.showError(msg);
            }
        });
    }
}
