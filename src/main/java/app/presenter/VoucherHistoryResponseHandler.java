package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.VoucherHistoryBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives one page of the voucher history to the view; a failure passes its message to onError.
 */
public final class VoucherHistoryResponseHandler extends CommonNewCallBack<CommonNewBean<VoucherHistoryBean>> {

    public final VoucherHistoryFragment holder;

    public VoucherHistoryResponseHandler(VoucherHistoryFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonNewBean<VoucherHistoryBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onVoucherHistoryLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.onError(msg);
    }
}
