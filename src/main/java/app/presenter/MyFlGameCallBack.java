/*
 * Passes a response for a MyFlGameFragment to its myFlGameView. The value from getD() is cast to
 * MyFlGameBean and given to onMyFlGameLoaded, and a failure message goes to showError.
 */
package app.presenter;

import app.callback2.MyFlGameCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyFlGameBean;
import kotlin.jvm.internal.Intrinsics;

public final class MyFlGameCallBack extends CommonNewCallBack<CommonNewBean<MyFlGameBean>> {
  public final MyFlGameFragment f;

  public MyFlGameCallBack(MyFlGameFragment myFlGameFragment) {
    this.f = myFlGameFragment;
  }

  @Override
  public void onData(CommonNewBean<MyFlGameBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    MyFlGameCallback callback = f.myFlGameView;
    Object object = t.getD();
    Intrinsics.checkNotNullExpressionValue(object, "t.d");
    // getD() is typed Object here, so a response of another type throws ClassCastException.
    callback.onMyFlGameLoaded((MyFlGameBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.myFlGameView.showError(msg);
  }
}
