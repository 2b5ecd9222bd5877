/*
 * Receives one ShopDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ShopDetailBean;
import t4.BaseCallback;

public interface ShopDetailCallback extends BaseCallback {
    void onShopDetailLoaded(ShopDetailBean data);
}
