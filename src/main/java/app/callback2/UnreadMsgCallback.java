package app.callback2;

import com.prirebex.gamebox.bean.MsgUnReadBean;

public interface UnreadMsgCallback extends BaseCallback {
    /**
     * One MsgUnReadBean per call.
     */
    void onUnreadMsgLoaded(MsgUnReadBean data);
}
