/*
 * Receives one CommandPicBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandPicBean;
import t4.BaseCallback;

public interface CommandPicCallback extends BaseCallback {
    void onCommandPicLoaded(CommandPicBean data);
}
