/*
 * Reports a string response to UploadUserPicPresenter's view: the response's getC() value is shown
 * through onWarning, and a failure message through showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

public final class VoucherCodeCallBack extends CommonCallBack<CommonBean<String>> {
    /**
     * Holds the presenter, whose view field is read at callback time.
     */
    public final UploadUserPicPresenter voucherCodeFragment;

    public VoucherCodeCallBack(UploadUserPicPresenter presenter) {
        this.voucherCodeFragment = presenter;
    }

    @Override
    public final void onData(CommonBean<String> t) {
        this.voucherCodeFragment.view.onWarning(t.getC());
    }

    @Override
    public final void onFail(String msg) {
        this.voucherCodeFragment.view.showError(msg);
    }
}
