/*
 * Receives AccountRecycleBean items as a wildcard list; implementers can read elements as
 * AccountRecycleBean but cannot add any.
 */
package app.callback2;

import com.prirebex.gamebox.bean.AccountRecycleBean;

import java.util.List;
import t4.BaseCallback;

public interface AccountRecycleCallback extends BaseCallback {
    void onAccountRecycleLoaded(List<? extends AccountRecycleBean> data);
}
