/*
 * Implements GenericValueListener for the view in an ExtraViewFragment: onStringPair shows msg as
 * an error and ignores code, while onTypedValue passes the value and msg to onRegisterResult.
 */
package app.presenter;

import com.prirebex.gamebox.bean.RegisterBean;

import app.callback2.GenericValueListener;

public final class RegisterResponseHandler implements GenericValueListener {
    public final ExtraViewFragment registerFragment;

    @Override
    public final void onStringPair(String msg, String code) {
        registerFragment.extraView.showError(msg);
    }

    @Override
    public final void onTypedValue(Object obj, String msg) {
        // The cast throws ClassCastException if the delivered value is not a RegisterBean.
        registerFragment.extraView.onRegisterResult((RegisterBean) obj, msg);
    }

    public RegisterResponseHandler(ExtraViewFragment registerFragment) {
        this.registerFragment = registerFragment;
    }
}
