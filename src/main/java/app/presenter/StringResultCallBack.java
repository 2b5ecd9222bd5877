package app.presenter;

import app.callback2.MessageCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import h8.f_2;

/**
 * Reports to the view of ModifyBirthdayFragment: the response's b text on success, the failure
 * message otherwise.
 */
public final class StringResultCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
  public final ModifyBirthdayFragment f;

  public StringResultCallBack(ModifyBirthdayFragment modifyBirthdayFragment) {
    this.f = modifyBirthdayFragment;
  }

  @Override
  public void onData(CommonNewBean<Object> bean) {
    f_2.e(bean, "t");
    MessageCallback callback = f.modifyBirthdayView;
    String string2 = bean.getB();
    f_2.d(string2, "t.b");
    callback.onMessage(string2);
  }

  @Override
  public void onFail(String string2) {
    f_2.e(string2, "msg");
    f.modifyBirthdayView.showError(string2);
  }
}
