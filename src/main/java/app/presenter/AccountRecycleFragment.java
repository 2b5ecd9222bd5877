package app.presenter;

import app.callback2.AccountRecycleCallback;
import h8.f_2;

/**
 * Holds the account recycle view callback; this class sends no requests itself.
 */
public final class AccountRecycleFragment extends androidx.fragment.app.s_2 {
  public AccountRecycleCallback accountRecycleView;

  public AccountRecycleFragment(AccountRecycleCallback accountRecycleCallback) {
    f_2.e(accountRecycleCallback, "accountRecycleView");
    this.accountRecycleView = accountRecycleCallback;
  }
}
