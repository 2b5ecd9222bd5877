/*
 * Receives one AccountTradeListBean, not a list, through a BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.AccountTradeListBean;
import t4.BaseCallback;

public interface AccountTradeCallback extends BaseCallback {
    void onAccountTradeLoaded(AccountTradeListBean data);
}
