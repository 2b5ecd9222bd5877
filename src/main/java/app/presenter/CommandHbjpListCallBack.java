/*
 * Passes the CommandHbjp list reply to CommandHbjpPresenter's view. The list in d goes to
 * onCommandHbjpsLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandHbjpBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

import java.util.List;

import app.callback2.CommandHbjpListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandHbjpListCallBack extends CommonListNewCallBack<CommonListNewBean<CommandHbjpBean>> {
    public final CommandHbjpPresenter presenter;

    public CommandHbjpListCallBack(CommandHbjpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonListNewBean<CommandHbjpBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The view is read from the presenter only when the reply arrives.
        CommandHbjpListCallback view = presenter.view;
        List<CommandHbjpBean> list = t.getD();
        // A null list throws here rather than reaching the view. An empty list is forwarded as is.
        Intrinsics.checkNotNullExpressionValue(list, "t.d");
        view.onCommandHbjpsLoaded(list);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
