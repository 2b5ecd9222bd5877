/*
 * Holds the KeyValueListener that TradeResultCallBack reports to. The constructor does not check
 * for null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.KeyValueListener;

public final class PaymentFragment extends s_2 {
  public KeyValueListener paymentView;

  public PaymentFragment(KeyValueListener keyValueListener) {
    this.paymentView = keyValueListener;
  }
}
