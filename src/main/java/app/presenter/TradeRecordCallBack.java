/*
 * Delivers a trade record response to the TradeRecordCallback held by TradeRecordFragment: the
 * getC() data goes to onTradeRecordLoaded, and failure text goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.TradeRecordBean;

public final class TradeRecordCallBack extends CommonCallBack<CommonBean<TradeRecordBean>> {
    public final TradeRecordFragment tradeRecordFragment;

    public TradeRecordCallBack(TradeRecordFragment tradeRecordFragment) {
        this.tradeRecordFragment = tradeRecordFragment;
    }

    @Override
    public final void onData(CommonBean<TradeRecordBean> t) {
        // The view is read from the fragment each time, so replacing tradeRecordView redirects
        // later results.
        this.tradeRecordFragment.tradeRecordView.onTradeRecordLoaded(t.getC());
    }

    @Override
    public final void onFail(String msg) {
        this.tradeRecordFragment.tradeRecordView.showError(msg);
    }
}
