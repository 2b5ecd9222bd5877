/*
 * Receives one ServerBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ServerBean;
import t4.BaseCallback;

public interface ServerCallback extends BaseCallback {
    void onServerLoaded(ServerBean data);

}
