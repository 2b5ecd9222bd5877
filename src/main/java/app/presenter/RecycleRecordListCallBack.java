package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.RecycleRecordBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives one page of the recycle records to the view; a failure passes its message to showError.
 */
public final class RecycleRecordListCallBack extends CommonCallBack<CommonBean<RecycleRecordBean>> {

    public final RecycleRecordFragment holder;

    public RecycleRecordListCallBack(RecycleRecordFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonBean<RecycleRecordBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        holder.pageView.onRecycleRecordLoaded(t.getC());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.pageView.showError(msg);
    }
}
