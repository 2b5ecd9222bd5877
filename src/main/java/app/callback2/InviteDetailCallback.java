package app.callback2;

import com.prirebex.gamebox.bean.InviteDetailBean;

public interface InviteDetailCallback extends BaseCallback {
    /**
     * One InviteDetailBean per call.
     */
    void onInviteDetailLoaded(InviteDetailBean data);
}
