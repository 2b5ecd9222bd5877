/*
 * Reports the outcome of a request made for a ModifyBirthdayFragment through its
 * modifyBirthdayView. The string from getB() goes to onMessage, and a failure message goes to
 * showError. The Object body is not read beyond getB().
 */
package app.presenter;

import app.callback2.MessageCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class StringResultCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
  public final ModifyBirthdayFragment f;

  public StringResultCallBack(ModifyBirthdayFragment modifyBirthdayFragment) {
    this.f = modifyBirthdayFragment;
  }

  @Override
  public void onData(CommonNewBean<Object> bean) {
    Intrinsics.checkNotNullParameter(bean, "t");
    MessageCallback callback = f.modifyBirthdayView;
    String string2 = bean.getB();
    Intrinsics.checkNotNullExpressionValue(string2, "t.b");
    callback.onMessage(string2);
  }

  @Override
  public void onFail(String string2) {
    Intrinsics.checkNotNullParameter(string2, "msg");
    f.modifyBirthdayView.showError(string2);
  }
}
