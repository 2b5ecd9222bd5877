/*
 * Passes the hot-theme reply of a request to the page view held by CommandHotFragment2: onData
 * hands the body's getD value to onCommandHotsLoaded, and onFail hands the failure message to
 * showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandHotBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the hot themes to the view; a failure passes its message to showError.
 */
public final class CommandHotCallback extends CommonListNewCallBack<CommonListNewBean<CommandHotBean>> {

    public final CommandHotFragment2 holder;

    public CommandHotCallback(CommandHotFragment2 holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonListNewBean<CommandHotBean> t) {
        // A null body throws here, before the view is reached.
        Intrinsics.checkNotNullParameter(t, "t");
        holder.pageView.onCommandHotsLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.pageView.showError(msg);
    }
}
