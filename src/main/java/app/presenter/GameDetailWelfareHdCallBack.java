/*
 * Sends a game-detail welfare response to the GameWelfareHdCallback held by a
 * GameDetailWelfareHdFragment. On success, the value from getD() is cast and passed to
 * onGameWelfareHdLoaded. On failure, the message goes to showError.
 */
package app.presenter;

import app.callback2.GameWelfareHdCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailWelfareHdBean;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetailWelfareHdCallBack extends CommonNewCallBack<CommonNewBean<GameDetailWelfareHdBean>> {
  public final GameDetailWelfareHdFragment f;

  public GameDetailWelfareHdCallBack(GameDetailWelfareHdFragment gameDetailWelfareHdFragment) {
    this.f = gameDetailWelfareHdFragment;
  }

  @Override
  public void onData(CommonNewBean<GameDetailWelfareHdBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    GameWelfareHdCallback callback = f.gameDetailWelfareHdView;
    Object object = t.getD();
    Intrinsics.checkNotNullExpressionValue(object, "t.d");
    // getD() is typed Object here, so the cast throws ClassCastException if the response holds a
    // different type.
    callback.onGameWelfareHdLoaded((GameDetailWelfareHdBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.gameDetailWelfareHdView.showError(msg);
  }
}
