/*
 * Forwards a GenericValueListener result to an ExtraViewFragment's extraView. onTypedValue passes
 * both the RegisterBean and msg to onRegisterResult; onStringPair passes msg to showError and
 * drops code.
 */
package app.presenter;

import com.prirebex.gamebox.bean.RegisterBean;
import app.callback2.GenericValueListener;

public final class RegisterResultHandler implements GenericValueListener<RegisterBean> {

    public final ExtraViewFragment owner;

    @Override
    public void onTypedValue(RegisterBean t, String msg) {
        owner.extraView.onRegisterResult(t, msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        owner.extraView.showError(msg);
    }

    public RegisterResultHandler(ExtraViewFragment owner) {
        this.owner = owner;
    }

}
