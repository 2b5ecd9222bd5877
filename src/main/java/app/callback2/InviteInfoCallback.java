/*
 * Receives one InviteInfoBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.InviteInfoBean;
import t4.BaseCallback;

public interface InviteInfoCallback extends BaseCallback {
    void onInviteInfoLoaded(InviteInfoBean data);
}
