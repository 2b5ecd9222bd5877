/*
 * Receives ShopCommandBean items as a wildcard list that implementers can read but cannot add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ShopCommandBean;

import java.util.List;
import t4.BaseCallback;

public interface ShopCommandListCallback extends BaseCallback {
    void onShopCommandsLoaded(List<? extends ShopCommandBean> data);
}
