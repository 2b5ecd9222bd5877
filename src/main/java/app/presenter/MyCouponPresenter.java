/*
 * Loads one page of a user's coupons and hands the result to its MyCouponCallback view.
 * loadMyCoupons builds a request through RequestHelper and adds the page and type as string
 * parameters. It then executes the request with an anonymous callback that passes getD to
 * onMyCouponLoaded, or the failure message to onError.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.MyCouponCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import http.RequestBuilder;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyCouponBean;
import http.RequestHelper;

public final class MyCouponPresenter extends s_2 {
    public MyCouponCallback myCouponView;

    public MyCouponPresenter(MyCouponCallback myCouponCallback) {
        Intrinsics.checkNotNullParameter(myCouponCallback, "myCouponView");
        this.myCouponView = myCouponCallback;
    }

    /**
     * username must not be null. type and pageCode are sent as their decimal text, so type 1 and
     * pageCode 3 add type=1 and pagecode=3.
     */
    public final void loadMyCoupons(String username, int type, int pageCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Context context = AppContext.context;
        // The path and username go to RequestHelper.request, and the returned builder collects the other
        // parameters.
        RequestBuilder request = RequestHelper.request("/cdcloudv2/deduction/my_deduction", "username", username);
        request.addParam("pagecode", String.valueOf(pageCode));
        request.addParam("type", String.valueOf(type));
        request.execute(new CommonNewCallBack<CommonNewBean<MyCouponBean>>() {
            @Override
            public final void onData(CommonNewBean<MyCouponBean> commonNewBean) {
                Intrinsics.checkNotNullParameter(commonNewBean, "t");
                // myCouponView is read when the response arrives, so the view assigned at that
                // moment receives the coupons.
                MyCouponPresenter.this.myCouponView.onMyCouponLoaded(commonNewBean.getD());
            }

            @Override
            public final void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                MyCouponPresenter.this.myCouponView.onError(msg);
            }
        });
    }
}
