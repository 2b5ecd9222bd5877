/*
 * Unwraps the game trade-detail response and gives it to the trade view of
 * GameDetailTradeFragment. A failure goes to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailTradeBean;

public final class GameDetailTradeCallback extends CommonNewCallBack<CommonNewBean<GameDetailTradeBean>> {
    public final GameDetailTradeFragment fragment;

    public GameDetailTradeCallback(GameDetailTradeFragment gameDetailTradeFragment) {
        this.fragment = gameDetailTradeFragment;
    }

    @Override
    public void onData(CommonNewBean<GameDetailTradeBean> commonNewBean) {
        // This is the app.callback2 type with the same simple name, not this class.
        app.callback2.GameDetailTradeCallback gameDetailTradeCallback = this.fragment.gameDetailTradeView;
        GameDetailTradeBean data = commonNewBean.getD();
        gameDetailTradeCallback.onGameDetailTradeLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.gameDetailTradeView.showError(msg);
    }
}
