/*
 * Routes a discount list response to the owner's pageView: getD() goes to onDiscountListLoaded and
 * a failure message goes to showError. It shares its owner type with CommonNewStringCallBack, so
 * one view receives both the list and the single message.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameDetailDiscountBean;

public final class GameDetailDiscountListCallBack extends CommonListNewCallBack<CommonListNewBean<GameDetailDiscountBean>> {

    public final GameDetailDiscountFragment2 owner;

    @Override
    public void onData(CommonListNewBean<GameDetailDiscountBean> t) {
        owner.pageView.onDiscountListLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public GameDetailDiscountListCallBack(GameDetailDiscountFragment2 owner) {
        this.owner = owner;
    }

}
