package app.presenter;

import app.callback2.GenericValueListener;
import com.prirebex.gamebox.bean.WxPayBean;
import h8.f_2;

/**
 * Forwards WxPayPresenter results to its view; a result must be a WxPayBean.
 */
public final class WxPayResultCallback implements GenericValueListener {
  public final WxPayPresenter holder;

  public WxPayResultCallback(WxPayPresenter wxPayPresenter) {
    this.holder = wxPayPresenter;
  }

  @Override
  public void onStringPair(String msg, String code) {
    f_2.e(msg, "msg");
    f_2.e(code, "code");
    holder.view.onResultPair(msg, code);
  }

  @Override
  public void onResult(Object bean, String msg) {
    // A bean of another type throws ClassCastException; a null bean reaches onWxPayLoaded.
    WxPayBean wxPayBean = (WxPayBean)bean;
    f_2.e(msg, "msg");
    holder.view.onWxPayLoaded(wxPayBean);
  }
}
