package app.callback2;

import t4.BaseCallback;
import com.prirebex.gamebox.bean.GameDetailInfoBean;

import java.util.List;

public interface GameDetailInfoView extends BaseCallback {
    /**
     * Receives the games listed beside a game's detail.
     */
    void onGameDetailInfoLoaded(List<? extends GameDetailInfoBean> list);
}
