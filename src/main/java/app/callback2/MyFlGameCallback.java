package app.callback2;

import com.prirebex.gamebox.bean.MyFlGameBean;

public interface MyFlGameCallback extends BaseCallback {
    /**
     * One MyFlGameBean per call.
     */
    void onMyFlGameLoaded(MyFlGameBean data);

}
