package app.callback2;

import com.prirebex.gamebox.bean.GameDetailWelfareHdBean;

public interface GameWelfareHdCallback extends BaseCallback {
    /**
     * One GameDetailWelfareHdBean per call.
     */
    void onGameWelfareHdLoaded(GameDetailWelfareHdBean data);

}
