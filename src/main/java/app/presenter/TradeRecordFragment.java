package app.presenter;

import app.callback2.TradeRecordCallback;

/**
 * TradeRecordCallBack reads tradeRecordView from here to report results.
 */
public final class TradeRecordFragment extends BasePresenter {
    public TradeRecordCallback tradeRecordView;

    public TradeRecordFragment(TradeRecordCallback tradeRecordView) {
        this.tradeRecordView = tradeRecordView;
    }
}
