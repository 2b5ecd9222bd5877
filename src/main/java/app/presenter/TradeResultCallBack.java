/*
 * Adapts GenericValueListener results to a PaymentFragment's KeyValueListener. A message and code
 * pair goes straight to onKeyValue. A typed value is reduced to its message plus a fixed "1" and
 * sent to onNamedValue.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

public final class TradeResultCallBack implements GenericValueListener<Object> {
  public final PaymentFragment f;

  public TradeResultCallBack(PaymentFragment paymentFragment) {
    this.f = paymentFragment;
  }

  @Override
  public void onStringPair(String msg, String code) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Intrinsics.checkNotNullParameter(code, "code");
    f.paymentView.onKeyValue(msg, code);
  }

  @Override
  public void onTypedValue(Object bean, String msg) {
    Intrinsics.checkNotNullParameter(bean, "t");
    Intrinsics.checkNotNullParameter(msg, "msg");
    // The bean is only null-checked (reported as t), and the literal "1" is sent in its place.
    f.paymentView.onNamedValue(msg, "1");
  }
}
