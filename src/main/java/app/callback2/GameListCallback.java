/*
 * Receives GameBean items as a wildcard list, which implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.GameBean;

import java.util.List;
import t4.BaseCallback;

public interface GameListCallback extends BaseCallback {
    void onGameListLoaded(List<? extends GameBean> list);
}
