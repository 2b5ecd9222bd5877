/*
 * Receives one InvitePersonBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.InvitePersonBean;
import t4.BaseCallback;

public interface InvitePersonCallback extends BaseCallback {
    void onInvitePersonLoaded(InvitePersonBean data);

}
