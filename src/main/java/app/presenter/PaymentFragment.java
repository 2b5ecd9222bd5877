package app.presenter;

import app.callback2.KeyValueListener;

/**
 * The callback is stored without the f_2.e call, unlike most holders here.
 */
public final class PaymentFragment extends BasePresenter {
  public KeyValueListener paymentView;

  public PaymentFragment(KeyValueListener keyValueListener) {
    this.paymentView = keyValueListener;
  }
}
