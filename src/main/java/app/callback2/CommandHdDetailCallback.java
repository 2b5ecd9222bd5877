/*
 * Receives one CommandHdDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandHdDetailBean;
import t4.BaseCallback;

public interface CommandHdDetailCallback extends BaseCallback {
    void onCommandHdDetailLoaded(CommandHdDetailBean data);

}
