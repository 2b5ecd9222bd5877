/*
 * Receives a UserDaoBean together with a message String in one call.
 */
package app.callback2;

import com.prirebex.gamebox.bean.UserDaoBean;
import t4.BaseCallback;

public interface UserLoginCallback extends BaseCallback {
    void onLoginResult(UserDaoBean data, String message);
}
