package app.callback2;

import com.prirebex.gamebox.bean.VipBean;

public interface VipCallback extends BaseCallback {
    /**
     * One VipBean per call.
     */
    void onVipLoaded(VipBean data);
}
