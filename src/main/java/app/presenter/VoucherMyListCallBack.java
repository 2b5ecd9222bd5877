package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.VoucherMyBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives one page of the user's vouchers to the view; a failure passes its message to onError.
 */
public final class VoucherMyListCallBack extends CommonNewCallBack<CommonNewBean<VoucherMyBean>> {

    public final VoucherMyFragment holder;

    public VoucherMyListCallBack(VoucherMyFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonNewBean<VoucherMyBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.pageView.onVoucherMyLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.pageView.onError(msg);
    }
}
