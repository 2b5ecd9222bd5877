/*
 * Receives one UserInfoBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.UserInfoBean;
import t4.BaseCallback;

public interface UserInfoCallback extends BaseCallback {
    void onUserInfoLoaded(UserInfoBean data);
}
