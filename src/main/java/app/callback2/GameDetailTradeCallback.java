/*
 * Receives one GameDetailTradeBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailTradeBean;
import t4.BaseCallback;

public interface GameDetailTradeCallback extends BaseCallback {
    void onGameDetailTradeLoaded(GameDetailTradeBean data);

}
