package app.presenter;

import com.prirebex.gamebox.bean.WelfareLbGetCodeBean;
import app.callback2.GenericValueListener;

import java.util.Objects;

public final class WelfareLbCodeResultHandler implements GenericValueListener<WelfareLbGetCodeBean> {

    public final WelfareLbFragment owner;

    @Override
    public void onTypedValue(WelfareLbGetCodeBean t, String msg) {
        // A null bean throws NullPointerException here before the view is called, so
        // onWelfareCodeLoaded never sees null.
        Objects.requireNonNull(t);
        owner.pageView.onWelfareCodeLoaded(t, msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        owner.pageView.showError(msg);
    }

    public WelfareLbCodeResultHandler(WelfareLbFragment owner) {
        this.owner = owner;
    }

}
