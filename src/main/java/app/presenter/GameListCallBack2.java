/*
 * Hands a game list response to the GameListCallback of a CommandJjkfFragment. getD() goes to
 * onGameListLoaded on success, and the message goes to showError on failure.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameBean;

public final class GameListCallBack2 extends CommonListNewCallBack<CommonListNewBean<GameBean>> {

    public final CommandJjkfFragment owner;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        owner.pageView.onGameListLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public GameListCallBack2(CommandJjkfFragment owner) {
        this.owner = owner;
    }

}
