/*
 * Forwards an ad-image reply to the view of its AdImagePresenter: the payload goes to
 * onAdImageLoaded and a failure message goes to onError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.AdImageBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广告回调
 */
public final class AdImageCallBack extends CommonNewCallBack<CommonNewBean<AdImageBean>> {
    public final AdImagePresenter presenter;

    public AdImageCallBack(AdImagePresenter adImagePresenter) {
        this.presenter = adImagePresenter;
    }

    @Override
    public void onData(CommonNewBean<AdImageBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        // getD() is passed on without a null check, so the view may receive null.
        this.presenter.view.onAdImageLoaded(commonNewBean.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.view.onError(msg);
    }
}
