/*
 * Receives CommandHbjpBean items as a wildcard list; implementers can read elements but cannot add
 * new ones.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandHbjpBean;

import java.util.List;
import t4.BaseCallback;

public interface CommandHbjpListCallback extends BaseCallback {
    void onCommandHbjpsLoaded(List<? extends CommandHbjpBean> data);
}
