package app.presenter;

import app.callback2.AccountDetailCallback;
import h8.f_2;

/**
 * Holds the account detail view callback; this class sends no requests itself.
 */
public final class AccountDetailFragment extends androidx.fragment.app.s_2 {
  public AccountDetailCallback accountDetailView;

  public AccountDetailFragment(AccountDetailCallback accountDetailView) {
    f_2.e(accountDetailView, "accountDetailView");
    this.accountDetailView = accountDetailView;
  }
}
