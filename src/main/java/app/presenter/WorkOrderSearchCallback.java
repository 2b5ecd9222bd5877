/*
 * Sends a WorkOrderSearchBean result to the workOrderSearchView of a WorkOrderSearchPresenter:
 * onData passes getD() to onWorkOrderSearchLoaded, and onFail passes the message on.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.WorkOrderSearchBean;

public final class WorkOrderSearchCallback extends CommonNewCallBack<CommonNewBean<WorkOrderSearchBean>> {
    public final WorkOrderSearchPresenter workOrderSearchFragment;

    @Override
    public final void onData(CommonNewBean<WorkOrderSearchBean> commonNewBean) {
        app.callback2.WorkOrderSearchCallback workOrderSearchCallback = this.workOrderSearchFragment.workOrderSearchView;
        WorkOrderSearchBean data = commonNewBean.getD();
        workOrderSearchCallback.onWorkOrderSearchLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        // Failures go to onError here, not to showError as in the other callbacks in this package.
        this.workOrderSearchFragment.workOrderSearchView.onError(msg);
    }

    public WorkOrderSearchCallback(WorkOrderSearchPresenter workOrderSearchPresenter) {
        this.workOrderSearchFragment = workOrderSearchPresenter;
    }
}
