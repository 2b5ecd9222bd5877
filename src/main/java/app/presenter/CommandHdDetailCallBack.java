/*
 * Turns a detail response into a call on CommandHdDetailPresenter's view. A reply counts as a
 * success only when the bean is present and its code equals 1. Anything else, and any transport
 * failure, ends in showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandHdDetailBean;

import app.listener.ResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class CommandHdDetailCallBack extends ResponseListener<CommandHdDetailBean> {
    public final CommandHdDetailPresenter presenter;

    public CommandHdDetailCallBack(CommandHdDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        // The numeric code is dropped; only errMsg reaches the view.
        presenter.view.showError(errMsg);
    }

    @Override
    public void onSuccess(CommandHdDetailBean data) {
        CommandHdDetailBean commandHdDetailBean = (CommandHdDetailBean) data;
        // A null body, or a code such as 0, gets a fixed message instead of any text from the
        // server.
        if (commandHdDetailBean == null || commandHdDetailBean.getCode() != 1) {
            presenter.view.showError("网络未连接");
        } else {
            presenter.view.onCommandHdDetailLoaded(commandHdDetailBean);
        }
    }
}
