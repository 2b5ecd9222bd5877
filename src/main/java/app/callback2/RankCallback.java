/*
 * Receives one RankBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RankBean;
import t4.BaseCallback;

public interface RankCallback extends BaseCallback {
    void onRankLoaded(RankBean data);
}
