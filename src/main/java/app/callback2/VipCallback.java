/*
 * Receives one VipBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.VipBean;
import t4.BaseCallback;

public interface VipCallback extends BaseCallback {
    void onVipLoaded(VipBean data);
}
