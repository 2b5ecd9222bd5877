package app.callback2;

import com.prirebex.gamebox.bean.RechargeDetailBean;

public interface RechargeDetailCallback extends BaseCallback {
    /**
     * One RechargeDetailBean per call.
     */
    void onRechargeDetailLoaded(RechargeDetailBean data);
}
