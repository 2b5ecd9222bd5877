package app.presenter;

import app.callback2.AccountRecycleCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the account recycle view callback; this class sends no requests itself.
 */
public final class AccountRecycleFragment extends BasePresenter {
  public AccountRecycleCallback accountRecycleView;

  public AccountRecycleFragment(AccountRecycleCallback accountRecycleCallback) {
    Intrinsics.checkNotNullParameter(accountRecycleCallback, "accountRecycleView");
    this.accountRecycleView = accountRecycleCallback;
  }
}
