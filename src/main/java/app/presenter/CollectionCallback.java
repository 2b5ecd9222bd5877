package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the message of a collect request to onValue; a failure passes its message to onError.
 */
public final class CollectionCallback extends CommonNewCallBack<CommonNewBean<Object>> {

    public final CollectionHolder holder;

    public CollectionCallback(CollectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonNewBean<Object> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onValue(t.getB());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.onError(msg);
    }
}
