/*
 * Receives one RechargeDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RechargeDetailBean;
import t4.BaseCallback;

public interface RechargeDetailCallback extends BaseCallback {
    void onRechargeDetailLoaded(RechargeDetailBean data);
}
