/*
 * Receives SearchAccountTradeGameBean items as a wildcard list; implementers can read elements but
 * cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SearchAccountTradeGameBean;

import java.util.List;
import t4.BaseCallback;

public interface SearchTradeGameListCallback extends BaseCallback {
    void onSearchTradeGamesLoaded(List<? extends SearchAccountTradeGameBean> data);
}
