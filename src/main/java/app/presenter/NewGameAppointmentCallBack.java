/*
 * Forwards a list reply of new-game appointments to the view of a NewGameAppointmentPresenter. The
 * list goes to onNewGameAppointmentsLoaded and a failure message goes to onError. The list arrives
 * through CommonListNewBean rather than the single-item CommonNewBean that the detail callbacks
 * use.
 */
package app.presenter;

import app.callback2.NewGameAppointmentListCallback;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.NewGameAppointmentBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 新游预约回调
 */
public final class NewGameAppointmentCallBack extends CommonListNewCallBack<CommonListNewBean<NewGameAppointmentBean>> {
    public final NewGameAppointmentPresenter presenter;

    public NewGameAppointmentCallBack(NewGameAppointmentPresenter newGameAppointmentPresenter) {
        this.presenter = newGameAppointmentPresenter;
    }

    @Override
    public void onData(CommonListNewBean<NewGameAppointmentBean> commonListNewBean) {
        Intrinsics.checkNotNullParameter(commonListNewBean, "t");
        NewGameAppointmentListCallback newGameAppointmentListCallback = this.presenter.view;
        List<NewGameAppointmentBean> d = commonListNewBean.getD();
        // A null list throws here; an empty list passes and reaches the view as is.
        Intrinsics.checkNotNullExpressionValue(d, "t.d");
        newGameAppointmentListCallback.onNewGameAppointmentsLoaded(d);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // This view reports failures through onError, not showError.
        this.presenter.view.onError(msg);
    }
}
