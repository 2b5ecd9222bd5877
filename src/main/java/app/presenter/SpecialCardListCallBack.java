/*
 * Routes a special card list response to a SpecialCardFragment's specialCardView field. getD()
 * goes to onSpecialCardListLoaded on success, and the failure message goes to showError; the field
 * is read again on each callback.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.SpecialCardListBean;

public final class SpecialCardListCallBack extends CommonNewCallBack<CommonNewBean<SpecialCardListBean>> {

    public final SpecialCardFragment owner;

    @Override
    public void onData(CommonNewBean<SpecialCardListBean> t) {
        owner.specialCardView.onSpecialCardListLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.specialCardView.showError(msg);
    }

    public SpecialCardListCallBack(SpecialCardFragment owner) {
        this.owner = owner;
    }

}
