package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameDetailInfoBean;

import java.util.List;

import app.callback2.GameDetailInfoView;

/**
 * Same flow as GameDetailListCallback, calling onGameDetailInfoLoaded on an GameDetailInfoView. Here
 * the view comes from GameDetailPagedFragment's gameDetailPagedView, so the two fragments can feed
 * different views.
 */
public final class GameDetailPagedCallback extends CommonListNewCallBack<CommonListNewBean<GameDetailInfoBean>> {
    public final GameDetailPagedFragment gameDetailPagedFragment;

    public GameDetailPagedCallback(GameDetailPagedFragment gameDetailPagedFragment) {
        this.gameDetailPagedFragment = gameDetailPagedFragment;
    }

    @Override
    public final void onData(CommonListNewBean<GameDetailInfoBean> commonListNewBean) {
        GameDetailInfoView gameDetailInfoCallback = this.gameDetailPagedFragment.gameDetailPagedView;
        List<GameDetailInfoBean> data = commonListNewBean.getD();
        gameDetailInfoCallback.onGameDetailInfoLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.gameDetailPagedFragment.gameDetailPagedView.showError(msg);
    }
}
