/*
 * Receives one GameDetailWelfareHdBean through a single method on a BaseCallback subtype.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailWelfareHdBean;
import t4.BaseCallback;

public interface GameWelfareHdCallback extends BaseCallback {
    void onGameWelfareHdLoaded(GameDetailWelfareHdBean data);

}
