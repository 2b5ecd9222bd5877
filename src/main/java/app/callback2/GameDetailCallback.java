/*
 * Receives one GameDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailBean;
import t4.BaseCallback;

public interface GameDetailCallback extends BaseCallback {
    void onGameDetailLoaded(GameDetailBean data);

}
