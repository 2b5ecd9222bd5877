/*
 * Routes GenericValueListener results to a WxPayPresenter's view in the same way as WxPayCallback.
 * Pairs go to onResultPair, and a typed value is cast to WxPayBean and passed to onWxPayLoaded
 * without msg.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import com.prirebex.gamebox.bean.WxPayBean;
import kotlin.jvm.internal.Intrinsics;

public final class WxPayResultCallback implements GenericValueListener {
  public final WxPayPresenter holder;

  public WxPayResultCallback(WxPayPresenter wxPayPresenter) {
    this.holder = wxPayPresenter;
  }

  @Override
  public void onStringPair(String msg, String code) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Intrinsics.checkNotNullParameter(code, "code");
    holder.view.onResultPair(msg, code);
  }

  @Override
  public void onTypedValue(Object bean, String msg) {
    // The cast runs before the msg check, so a bean of the wrong type fails first. A null bean is
    // forwarded as null.
    WxPayBean wxPayBean = (WxPayBean)bean;
    Intrinsics.checkNotNullParameter(msg, "msg");
    holder.view.onWxPayLoaded(wxPayBean);
  }
}
