package app.callback2;

import com.prirebex.gamebox.bean.InviteBean;

public interface InviteCallback extends BaseCallback {
    /**
     * One InviteBean per call.
     */
    void onInviteLoaded(InviteBean data);

}
