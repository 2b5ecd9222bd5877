package app.callback2;

import com.prirebex.gamebox.bean.CommandHdDetailBean;

public interface CommandHdDetailCallback extends BaseCallback {
    /**
     * One CommandHdDetailBean per call.
     */
    void onCommandHdDetailLoaded(CommandHdDetailBean data);

}
