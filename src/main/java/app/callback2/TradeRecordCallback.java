/*
 * Receives one TradeRecordBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.TradeRecordBean;
import t4.BaseCallback;

public interface TradeRecordCallback extends BaseCallback {
    void onTradeRecordLoaded(TradeRecordBean data);
}
