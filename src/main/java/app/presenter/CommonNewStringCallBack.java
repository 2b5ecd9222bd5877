/*
 * Delivers a single-value response for a GameDetailDiscountFragment2. On success the bean's getB()
 * value goes to onDiscountMessage on the owner's pageView; on failure the message goes to
 * showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class CommonNewStringCallBack extends CommonNewCallBack<CommonNewBean<Object>> {

    public final GameDetailDiscountFragment2 owner;

    @Override
    public void onData(CommonNewBean<Object> t) {
        owner.pageView.onDiscountMessage(t.getB());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public CommonNewStringCallBack(GameDetailDiscountFragment2 owner) {
        this.owner = owner;
    }

}
