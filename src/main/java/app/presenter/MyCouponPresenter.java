package app.presenter;

import android.content.Context;

import androidx.fragment.app.s_2;
import androidx.fragment.app.t0_2;
import app.callback2.MyCouponCallback;
import app.checks.Checks;
import app.global.AppContext;
import app.request.RequestBuilder;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyCouponBean;

public final class MyCouponPresenter extends s_2 {
    public MyCouponCallback myCouponView;

    public MyCouponPresenter(MyCouponCallback myCouponCallback) {
        Checks.checkNotNullParameter(myCouponCallback, "myCouponView");
        this.myCouponView = myCouponCallback;
    }

    /**
     * Requests one page of coupons for the user. type and pageCode are sent as decimal strings, so
     * pageCode 3 becomes "3". Results go to whatever myCouponView holds when the response arrives,
     * not when the call was made.
     */
    public final void loadMyCoupons(String username, int type, int pageCode) {
        Checks.checkNotNullParameter(username, "username");
        Context context = AppContext.context;
        // The path and username go to t0_2.k, and the returned builder collects the other
        // parameters.
        RequestBuilder request = t0_2.k("/cdcloudv2/deduction/my_deduction", "username", username);
        request.addParam("pagecode", String.valueOf(pageCode));
        request.addParam("type", String.valueOf(type));
        request.enqueue(new CommonNewCallBack<CommonNewBean<MyCouponBean>>() {
            @Override
            public final void onData(CommonNewBean<MyCouponBean> commonNewBean) {
                Checks.checkNotNullParameter(commonNewBean, "t");
                MyCouponPresenter.this.myCouponView.onMyCouponLoaded(commonNewBean.getD());
            }

            @Override
            public final void onFail(String msg) {
                Checks.checkNotNullParameter(msg, "msg");
                MyCouponPresenter.this.myCouponView.onError(msg);
            }
        });
    }
}
