/*
 * Routes the reply of the boutique head request to the view held by GoodFragment, the same view
 * that GoodDetailCallback serves: the body's getD goes to onGoodHeadsLoaded, a failure message to
 * showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GoodHeadBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the boutique head games to the view; a failure passes its message to showError.
 */
public final class GoodHeadCallback extends CommonListNewCallBack<CommonListNewBean<GoodHeadBean>> {

    public final GoodFragment holder;

    public GoodHeadCallback(GoodFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonListNewBean<GoodHeadBean> t) {
        // A null body throws here, so the view never sees it.
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onGoodHeadsLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
