/*
 * Routes GenericValueListener results to the view of a WxPayPresenter. A message and code pair
 * goes to onResultPair. A typed value is treated as text and sent to onPayError.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TextResultCallback implements GenericValueListener {
  public final WxPayPresenter holder;

  public TextResultCallback(WxPayPresenter wxPayPresenter) {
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
    // The bean is cast before any check, so a non-String bean throws ClassCastException. A null
    // bean passes the cast but fails the later checkNotNull, and the msg argument is not
    // forwarded.
    String text = (String)bean;
    Intrinsics.checkNotNullParameter(msg, "msg");
    WxPayCallback object = holder.view;
    Intrinsics.checkNotNull(text);
    object.onPayError(text);
  }
}
