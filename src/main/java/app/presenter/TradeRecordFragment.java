/*
 * Holds the TradeRecordCallback that TradeRecordCallBack reports loaded records and errors to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.TradeRecordCallback;

public final class TradeRecordFragment extends s_2 {
    public TradeRecordCallback tradeRecordView;

    public TradeRecordFragment(TradeRecordCallback tradeRecordView) {
        this.tradeRecordView = tradeRecordView;
    }
}
