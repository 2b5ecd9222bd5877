package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the message of a take-down to onNotice; a failure passes its message to showError.
 */
public final class TradeDownCallback extends CommonCallBack<CommonBean<Object>> {

    public final TradeDownFragment2 holder;

    public TradeDownCallback(TradeDownFragment2 holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonBean<Object> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onNotice(t.getB());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
