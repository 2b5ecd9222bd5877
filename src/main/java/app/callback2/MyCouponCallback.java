/*
 * Receives one MyCouponBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyCouponBean;
import t4.BaseCallback;

public interface MyCouponCallback extends BaseCallback {
    void onMyCouponLoaded(MyCouponBean data);
}
