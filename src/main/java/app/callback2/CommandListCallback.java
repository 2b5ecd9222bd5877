/*
 * Receives CommandListBean items as a wildcard list that implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandListBean;

import java.util.List;
import t4.BaseCallback;

public interface CommandListCallback extends BaseCallback {
    void onCommandListLoaded(List<? extends CommandListBean> data);
}
