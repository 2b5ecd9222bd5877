/*
 * Receives SearchVoucherGameBean items as a wildcard list; implementers can read elements but
 * cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SearchVoucherGameBean;

import java.util.List;
import t4.BaseCallback;

public interface SearchVoucherGameListCallback extends BaseCallback {
    void onSearchVoucherGamesLoaded(List<? extends SearchVoucherGameBean> data);
}
