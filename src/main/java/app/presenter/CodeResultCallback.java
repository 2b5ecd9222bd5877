/*
 * Sends the outcome of a request with an untyped payload to the ticketView of a TicketPresenter:
 * success passes the string from getB() to onEmail, and failure passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import app.callback2.EmailCallback;

public final class CodeResultCallback extends CommonNewCallBack<CommonNewBean<Object>> {

    public final TicketPresenter codeResultFragment;

    public CodeResultCallback(TicketPresenter codeResultFragment) {
        this.codeResultFragment = codeResultFragment;
    }

    @Override
    public final void onData(CommonNewBean<Object> commonNewBean) {
        EmailCallback viewCallback = codeResultFragment.ticketView;
        String responseString = commonNewBean.getB();
        viewCallback.onEmail(responseString);
    }

    @Override
    public final void onFail(String msg) {
        codeResultFragment.ticketView.showError(msg);
    }
}
