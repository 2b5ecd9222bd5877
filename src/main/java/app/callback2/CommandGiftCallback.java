package app.callback2;

import com.prirebex.gamebox.bean.CommandGiftBean;

public interface CommandGiftCallback extends BaseCallback {
    /**
     * One CommandGiftBean per call.
     */
    void onCommandGiftLoaded(CommandGiftBean data);

}
