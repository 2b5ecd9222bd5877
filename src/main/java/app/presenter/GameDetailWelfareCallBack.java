/*
 * Forwards a GameDetailWelfareLbBean response to the GameWelfareLbCallback held by
 * GameDetailWelfareFragment. The getD() data goes to onGameWelfareLbLoaded, and failure text goes
 * to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;

public final class GameDetailWelfareCallBack extends CommonNewCallBack<CommonNewBean<GameDetailWelfareLbBean>> {
    public final GameDetailWelfareFragment gameDetailWelfareFragment;

    public GameDetailWelfareCallBack(GameDetailWelfareFragment gameDetailWelfareFragment) {
        this.gameDetailWelfareFragment = gameDetailWelfareFragment;
    }

    @Override
    public final void onData(CommonNewBean<GameDetailWelfareLbBean> t) {
        // The view is read from the fragment when the response arrives, so swapping
        // gameDetailWelfareLbView before then redirects the result.
        this.gameDetailWelfareFragment.gameDetailWelfareLbView.onGameWelfareLbLoaded(t.getD());
    }

    @Override
    public final void onFail(String msg) {
        this.gameDetailWelfareFragment.gameDetailWelfareLbView.showError(msg);
    }
}
