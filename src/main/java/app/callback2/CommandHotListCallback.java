/*
 * Receives CommandHotBean items as a wildcard list that implementers can read but not add to.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandHotBean;

import java.util.List;
import t4.BaseCallback;

public interface CommandHotListCallback extends BaseCallback {
    void onCommandHotsLoaded(List<? extends CommandHotBean> data);
}
