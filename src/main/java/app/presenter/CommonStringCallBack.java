/*
 * Forwards a response to the DescriptionCallback of a RecycleShFragment. getB() goes to
 * onDescription on success, and the failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

public final class CommonStringCallBack extends CommonCallBack<CommonBean<Object>> {

    public final RecycleShFragment owner;

    @Override
    public void onData(CommonBean<Object> t) {
        owner.pageView.onDescription(t.getB());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public CommonStringCallBack(RecycleShFragment owner) {
        this.owner = owner;
    }

}
