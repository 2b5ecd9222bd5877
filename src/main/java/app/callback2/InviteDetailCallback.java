/*
 * Receives one InviteDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.InviteDetailBean;
import t4.BaseCallback;

public interface InviteDetailCallback extends BaseCallback {
    void onInviteDetailLoaded(InviteDetailBean data);
}
