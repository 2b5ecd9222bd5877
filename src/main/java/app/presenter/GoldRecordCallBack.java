/*
 * Forwards a gold-record reply to the view of a GoldRecordHolder: a non-null GoldRecordBean goes
 * to onGoldRecordLoaded and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GoldRecordBean;
import app.callback2.GoldRecordCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 金币记录回调
 */
public final class GoldRecordCallBack extends CommonNewCallBack<CommonNewBean<GoldRecordBean>> {
    public final GoldRecordHolder holder;

    public GoldRecordCallBack(GoldRecordHolder goldRecordHolder) {
        this.holder = goldRecordHolder;
    }

    @Override
    public void onData(CommonNewBean<GoldRecordBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        // The view is read when the reply arrives, so whichever view the holder has then receives
        // the result.
        GoldRecordCallback goldRecordCallback = this.holder.view;
        GoldRecordBean goldRecordBean = commonNewBean.getD();
        // A null payload throws here, and no view method is called for that reply.
        Intrinsics.checkNotNullExpressionValue(goldRecordBean, "t.d");
        goldRecordCallback.onGoldRecordLoaded(goldRecordBean);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.holder.view.showError(msg);
    }
}
