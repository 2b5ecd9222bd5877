/*
 * Receives one ServerQQBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ServerQQBean;
import t4.BaseCallback;

public interface ServerQQCallback extends BaseCallback {
    void onServerQqLoaded(ServerQQBean data);

}
