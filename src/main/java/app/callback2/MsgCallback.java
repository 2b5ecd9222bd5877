/*
 * Receives one MsgBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MsgBean;
import t4.BaseCallback;

public interface MsgCallback extends BaseCallback {
    void onMsgLoaded(MsgBean data);
}
