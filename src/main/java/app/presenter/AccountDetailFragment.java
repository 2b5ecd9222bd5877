/*
 * Holds the AccountDetailCallback for an account-detail screen. The constructor throws if the
 * callback is null, and the public field can be reassigned later.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AccountDetailCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailFragment extends s_2 {
  public AccountDetailCallback accountDetailView;

  public AccountDetailFragment(AccountDetailCallback accountDetailView) {
    Intrinsics.checkNotNullParameter(accountDetailView, "accountDetailView");
    this.accountDetailView = accountDetailView;
  }
}
