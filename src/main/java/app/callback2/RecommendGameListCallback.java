/*
 * Receives GameBean items as a wildcard list, which implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameBean;

import java.util.List;
import t4.BaseCallback;

public interface RecommendGameListCallback extends BaseCallback {
    void onRecommendGamesLoaded(List<? extends GameBean> data);
}
