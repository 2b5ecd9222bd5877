/*
 * Maps GenericValueListener events onto VipPresenter's view. A message and code pair is treated as
 * an error, and only the message is shown. A typed value is cast to VipBean and passed to
 * onVipLoaded.
 */
package app.presenter;

import com.prirebex.gamebox.bean.VipBean;

import app.callback2.GenericValueListener;
import app.callback2.VipCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VipResultCallback implements GenericValueListener {
    public final VipPresenter holder;

    public VipResultCallback(VipPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        // code is checked for null but otherwise ignored.
        holder.view.showError(msg);
    }

    @Override
    public void onTypedValue(Object value, String msg) {
        // A value of another type throws ClassCastException. A null value passes the cast and is
        // stopped by checkNotNull below.
        VipBean vipBean = (VipBean) value;
        Intrinsics.checkNotNullParameter(msg, "msg");
        VipCallback view = holder.view;
        Intrinsics.checkNotNull(vipBean);
        view.onVipLoaded(vipBean);
    }
}
