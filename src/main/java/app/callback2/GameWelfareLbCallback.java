package app.callback2;

import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;

public interface GameWelfareLbCallback extends BaseCallback {
    /**
     * One GameDetailWelfareLbBean per call.
     */
    void onGameWelfareLbLoaded(GameDetailWelfareLbBean data);

}
