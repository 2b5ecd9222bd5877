/*
 * Receives one MsgUnReadBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MsgUnReadBean;
import t4.BaseCallback;

public interface UnreadMsgCallback extends BaseCallback {
    void onUnreadMsgLoaded(MsgUnReadBean data);
}
