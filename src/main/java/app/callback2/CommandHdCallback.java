/*
 * Receives the nested CommandHdBean.DataDTO, not the whole CommandHdBean.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandHdBean;
import t4.BaseCallback;

public interface CommandHdCallback extends BaseCallback {
    void onCommandHdLoaded(CommandHdBean.DataDTO data);

}
