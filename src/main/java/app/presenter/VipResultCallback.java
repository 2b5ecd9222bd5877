package app.presenter;

import com.prirebex.gamebox.bean.VipBean;

import app.callback2.GenericValueListener;
import app.callback2.VipCallback;
import app.util.Checks;

/**
 * Unlike the pay callbacks, a string pair here shows only msg as an error. code is null-checked
 * but never reaches the view.
 */
public final class VipResultCallback implements GenericValueListener {
    public final VipPresenter holder;

    public VipResultCallback(VipPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onStringPair(String msg, String code) {
        Checks.checkNotNullParameter(msg, "msg");
        Checks.checkNotNullParameter(code, "code");
        holder.view.showError(msg);
    }

    @Override
    public void onSuccess(Object value, String msg) {
        // The cast requires a VipBean. A null value passes the cast and is then null-checked.
        VipBean vipBean = (VipBean) value;
        Checks.checkNotNullParameter(msg, "msg");
        VipCallback view = holder.view;
        Checks.checkNotNull(vipBean);
        view.onVipLoaded(vipBean);
    }
}
