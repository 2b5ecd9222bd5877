package app.presenter;

import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.ShopCommandBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the listings related to a game to the view; a failure passes its message to showError.
 */
public final class ShopCommandCallback extends CommonListCallBack<CommonListBean<ShopCommandBean>> {

    public final ShopCommandFragment holder;

    public ShopCommandCallback(ShopCommandFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonListBean<ShopCommandBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onShopCommandsLoaded(t.getC());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
