/*
 * Sends a response for a MyFlOfficialFragment to that fragment's myFlOfficialView field. The value
 * from getD() is cast to MyFlOfficialBean and passed to onMyFlOfficialLoaded, and a failure
 * message goes to showError.
 */
package app.presenter;

import app.callback2.MyFlOfficialCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyFlOfficialBean;
import kotlin.jvm.internal.Intrinsics;

public final class MyFlOfficialCallBack extends CommonNewCallBack<CommonNewBean<MyFlOfficialBean>> {
  public final MyFlOfficialFragment f;

  public MyFlOfficialCallBack(MyFlOfficialFragment myFlOfficialFragment) {
    this.f = myFlOfficialFragment;
  }

  @Override
  public void onData(CommonNewBean<MyFlOfficialBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    MyFlOfficialCallback callback = f.myFlOfficialView;
    Object object = t.getD();
    Intrinsics.checkNotNullExpressionValue(object, "t.d");
    // getD() is typed Object here, so the cast throws ClassCastException if the response holds
    // another type.
    callback.onMyFlOfficialLoaded((MyFlOfficialBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.myFlOfficialView.showError(msg);
  }
}
