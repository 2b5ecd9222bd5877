/*
 * Receives an AccountDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.AccountDetailBean;
import t4.BaseCallback;

public interface AccountDetailCallback extends BaseCallback {
    void onAccountDetailLoaded(AccountDetailBean data);
}
