/*
 * Forwards a first-release new-game list reply to the view of its NewGameFirstPresenter. The list
 * goes to onNewGameFirstLoaded and a failure message goes to onError. The list arrives wrapped in
 * CommonListNewBean.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.NewGameFirstBean;
import app.callback2.NewGameFirstListCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 首发新游回调
 */
public final class NewGameFirstCallBack extends CommonListNewCallBack<CommonListNewBean<NewGameFirstBean>> {
    /**
     * A NewGameFirstPresenter whose view field receives each reply, read when the reply arrives.
     */
    public final NewGameFirstPresenter holder;

    public NewGameFirstCallBack(NewGameFirstPresenter newGameFirstPresenter) {
        this.holder = newGameFirstPresenter;
    }

    @Override
    public void onData(CommonListNewBean<NewGameFirstBean> commonListNewBean) {
        Intrinsics.checkNotNullParameter(commonListNewBean, "t");
        NewGameFirstListCallback newGameFirstListCallback = this.holder.view;
        List<NewGameFirstBean> d = commonListNewBean.getD();
        // A null list throws here before the view is called; an empty list is passed through.
        Intrinsics.checkNotNullExpressionValue(d, "t.d");
        newGameFirstListCallback.onNewGameFirstLoaded(d);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Failures go to onError and carry only the message text.
        this.holder.view.onError(msg);
    }
}
