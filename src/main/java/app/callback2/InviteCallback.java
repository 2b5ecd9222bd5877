/*
 * Receives one InviteBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.InviteBean;
import t4.BaseCallback;

public interface InviteCallback extends BaseCallback {
    void onInviteLoaded(InviteBean data);

}
