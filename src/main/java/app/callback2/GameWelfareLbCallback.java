/*
 * Receives one GameDetailWelfareLbBean through a single method on a BaseCallback subtype.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;
import t4.BaseCallback;

public interface GameWelfareLbCallback extends BaseCallback {
    void onGameWelfareLbLoaded(GameDetailWelfareLbBean data);

}
