package app.callback2;

import com.prirebex.gamebox.bean.CommandCommandBean;

public interface CommandCommandCallback extends BaseCallback {
    /**
     * One CommandCommandBean per call.
     */
    void onCommandCommandLoaded(CommandCommandBean data);
}
