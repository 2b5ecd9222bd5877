/*
 * Receives one CouponFreeListBean, not a list, through a BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CouponFreeListBean;
import t4.BaseCallback;

public interface CouponFreeCallback extends BaseCallback {
    void onCouponFreeLoaded(CouponFreeListBean data);
}
