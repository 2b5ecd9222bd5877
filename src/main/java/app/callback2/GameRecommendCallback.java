/*
 * Receives GameBean items as a wildcard list; implementers can read elements but cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameBean;

import java.util.List;
import t4.BaseCallback;

public interface GameRecommendCallback extends BaseCallback {
    void onGameRecommendLoaded(List<? extends GameBean> data);

}
