package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayView;
import h8.f_2;

/**
 * Forwards WxPayPresenter results to its view; a result bean is read as text.
 */
public final class TextResultCallback implements GenericValueListener {
  public final WxPayPresenter holder;

  public TextResultCallback(WxPayPresenter wxPayPresenter) {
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
    // The bean must be a String; any other type throws ClassCastException here.
    String text = (String)bean;
    f_2.e(msg, "msg");
    WxPayView object = holder.view;
    f_2.c(text);
    // The result text goes to onPayError, not to a success method.
    object.onPayError(text);
  }
}
