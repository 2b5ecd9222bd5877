/*
 * Receives SaleGameListBean items as a wildcard list, which implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SaleGameListBean;

import java.util.List;
import t4.BaseCallback;

public interface SaleGameListCallback extends BaseCallback {
    void onSaleGamesLoaded(List<? extends SaleGameListBean> data);
}
