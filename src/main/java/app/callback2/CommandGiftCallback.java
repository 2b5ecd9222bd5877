/*
 * Receives one CommandGiftBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommandGiftBean;
import t4.BaseCallback;

public interface CommandGiftCallback extends BaseCallback {
    void onCommandGiftLoaded(CommandGiftBean data);

}
