/*
 * Routes a CommandHdBean reply to the view held by a CommandHdHolder. Network-level failures pass
 * their message to onError. A delivered reply is checked by its code before its DataDTO is handed
 * to onCommandHdLoaded.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandHdBean;
import app.callback2.CommandHdCallback;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ResponseListener;

/**
 * 命令回调
 */
public final class CommandHdCallBack extends ResponseListener<CommandHdBean> {
    public final CommandHdHolder holder;

    public CommandHdCallBack(CommandHdHolder commandHdHolder) {
        this.holder = commandHdHolder;
    }

    @Override
    public void onFail(int i, String errMsg) {
        // The numeric failure code i is dropped; only errMsg reaches the view.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.holder.view.onError(errMsg);
    }

    @Override
    public void onSuccess(CommandHdBean o) {
        CommandHdBean commandHdBean = (CommandHdBean) o;
        Intrinsics.checkNotNullParameter(commandHdBean, "data");
        // Only code 1 with non-null data reaches the view as loaded data; any other reply is
        // reported through onError.
        if (commandHdBean.getCode() == 1 && commandHdBean.getData() != null) {
            CommandHdCallback commandHdCallback = this.holder.view;
            CommandHdBean.DataDTO data = commandHdBean.getData();
            Intrinsics.checkNotNullExpressionValue(data, "data.data");
            commandHdCallback.onCommandHdLoaded(data);
        } else {
            // The message ends with the reply's code, so code 0 gives the fixed prefix followed by
            // 0; code 1 with null data also lands here.
            this.holder.view.onError("请求失败: " + commandHdBean.getCode());
        }
    }
}
