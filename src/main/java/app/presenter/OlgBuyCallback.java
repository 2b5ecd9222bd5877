package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the message of a lucky-draw purchase to onName; a failure passes its message to showError.
 */
public final class OlgBuyCallback extends CommonNewCallBack<CommonNewBean<Object>> {

    public final OlgBuyFragment holder;

    public OlgBuyCallback(OlgBuyFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonNewBean<Object> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onName(t.getB());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
