package app.callback2;

import com.prirebex.gamebox.bean.InvitePersonBean;

public interface InvitePersonCallback extends BaseCallback {
    /**
     * One InvitePersonBean per call.
     */
    void onInvitePersonLoaded(InvitePersonBean data);

}
