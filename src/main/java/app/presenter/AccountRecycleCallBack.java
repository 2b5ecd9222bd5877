/*
 * Passes the result of a list request to the AccountRecycleCallback held by an
 * AccountRecycleFragment. On success, the list from getC() goes to onAccountRecycleLoaded. On
 * failure, the message goes to showError. The view is read from the fragment's field on each call,
 * so reassigning that field changes where later results go.
 */
package app.presenter;

import app.callback2.AccountRecycleCallback;
import com.prirebex.gamebox.bean.AccountRecycleBean;
import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountRecycleCallBack extends CommonListCallBack<CommonListBean<AccountRecycleBean>> {
  public final AccountRecycleFragment f;

  public AccountRecycleCallBack(AccountRecycleFragment accountRecycleFragment) {
    this.f = accountRecycleFragment;
  }

  @Override
  public void onData(CommonListBean<AccountRecycleBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    AccountRecycleCallback callback = f.accountRecycleView;
    List<AccountRecycleBean> list = t.getC();
    Intrinsics.checkNotNullExpressionValue(list, "t.c");
    callback.onAccountRecycleLoaded(list);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.accountRecycleView.showError(msg);
  }
}
