/*
 * Receives a RegisterBean together with a message String in one call.
 */
package app.callback2;

import com.prirebex.gamebox.bean.RegisterBean;
import t4.BaseCallback;

public interface RegisterCallback extends BaseCallback {
    void onRegisterResult(RegisterBean data, String message);
}
