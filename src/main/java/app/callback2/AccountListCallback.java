/*
 * Receives AccountListBean items as a wildcard list, so implementers can read elements but cannot
 * add to it.
 */
package app.callback2;

import com.prirebex.gamebox.bean.AccountListBean;

import java.util.List;
import t4.BaseCallback;

public interface AccountListCallback extends BaseCallback {
    void onAccountListLoaded(List<? extends AccountListBean> data);
}
