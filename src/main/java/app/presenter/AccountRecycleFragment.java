/*
 * Holds the AccountRecycleCallback that AccountRecycleCallBack reads when a response arrives. The
 * constructor throws on a null callback and reports it under the name accountRecycleView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AccountRecycleCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecycleFragment extends s_2 {
  public AccountRecycleCallback accountRecycleView;

  public AccountRecycleFragment(AccountRecycleCallback accountRecycleCallback) {
    Intrinsics.checkNotNullParameter(accountRecycleCallback, "accountRecycleView");
    this.accountRecycleView = accountRecycleCallback;
  }
}
