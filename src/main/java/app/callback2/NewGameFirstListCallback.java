/*
 * Receives NewGameFirstBean items as a wildcard list that implementers can read but cannot add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.NewGameFirstBean;

import java.util.List;
import t4.BaseCallback;

public interface NewGameFirstListCallback extends BaseCallback {
    void onNewGameFirstLoaded(List<? extends NewGameFirstBean> data);
}
