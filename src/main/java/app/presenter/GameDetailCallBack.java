/*
 * Delivers a game detail response to GameDetailPresenter's view: the getD() data goes to
 * onGameDetailLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailBean;

public final class GameDetailCallBack extends CommonNewCallBack<CommonNewBean<GameDetailBean>> {
    /**
     * Despite its name, this field holds the presenter; its view field is read on each callback.
     */
    public final GameDetailPresenter gameDetailFragment;

    public GameDetailCallBack(GameDetailPresenter presenter) {
        this.gameDetailFragment = presenter;
    }

    @Override
    public final void onData(CommonNewBean<GameDetailBean> t) {
        this.gameDetailFragment.view.onGameDetailLoaded(t.getD());
    }

    @Override
    public final void onFail(String msg) {
        this.gameDetailFragment.view.showError(msg);
    }
}
