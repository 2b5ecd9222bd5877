package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.NewGameFirstBean;
import app.callback2.NewGameFirstListCallback;
import app.checks.Checks;

import java.util.List;

/**
 * 首发新游回调
 */
public final class NewGameFirstCallBack extends CommonListNewCallBack<CommonListNewBean<NewGameFirstBean>> {
    /**
     * A NewGameFirstFragment whose view field receives each reply, read when the reply arrives.
     */
    public final NewGameFirstFragment holder;

    public NewGameFirstCallBack(NewGameFirstFragment newGameFirstFragment) {
        this.holder = newGameFirstFragment;
    }

    @Override
    public void onData(CommonListNewBean<NewGameFirstBean> commonListNewBean) {
        Checks.checkNotNullParameter(commonListNewBean, "t");
        NewGameFirstListCallback newGameFirstListCallback = this.holder.view;
        // The list goes to the view as received, including an empty one; only null is checked.
        List<NewGameFirstBean> d = commonListNewBean.getD();
        Checks.checkNotNullExpressionValue(d, "t.d");
        newGameFirstListCallback.onNewGameFirstLoaded(d);
    }

    @Override
    public void onFail(String msg) {
        Checks.checkNotNullParameter(msg, "msg");
        this.holder.view.onError(msg);
    }
}
