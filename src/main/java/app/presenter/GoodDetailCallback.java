package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GoodBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives one page of the boutique list to the view; a failure passes its message to showError.
 */
public final class GoodDetailCallback extends CommonNewCallBack<CommonNewBean<GoodBean>> {

    public final GoodFragment holder;

    public GoodDetailCallback(GoodFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonNewBean<GoodBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onGoodLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
