package app.presenter;

import app.callback2.GenericValueListener;
import h8.f_2;

public final class TradeResultCallBack implements GenericValueListener<Object> {
  public final PaymentFragment f;

  public TradeResultCallBack(PaymentFragment paymentFragment) {
    this.f = paymentFragment;
  }

  @Override
  public void onStringPair(String msg, String code) {
    f_2.e(msg, "msg");
    f_2.e(code, "code");
    // The msg and code pair reaches the view in the same order.
    f.paymentView.onKeyValue(msg, code);
  }

  @Override
  public void onResult(Object bean, String msg) {
    f_2.e(bean, "t");
    f_2.e(msg, "msg");
    // The bean's content is ignored; the view always gets the message with the fixed value "1".
    f.paymentView.onNamedValue(msg, "1");
  }
}
