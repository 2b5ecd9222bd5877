/*
 * Receives one CommandCommandBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandCommandBean;
import t4.BaseCallback;

public interface CommandCommandCallback extends BaseCallback {
    void onCommandCommandLoaded(CommandCommandBean data);
}
