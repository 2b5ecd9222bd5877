/*
 * Receives one MyFlGameBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyFlGameBean;
import t4.BaseCallback;

public interface MyFlGameCallback extends BaseCallback {
    void onMyFlGameLoaded(MyFlGameBean data);

}
