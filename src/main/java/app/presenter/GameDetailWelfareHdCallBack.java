package app.presenter;

import app.callback2.GameWelfareHdCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailWelfareHdBean;
import h8.f_2;

/**
 * Gives the GameDetailWelfareHdBean from the response's d field to gameDetailWelfareHdView; a
 * failure passes its message to showError.
 */
public final class GameDetailWelfareHdCallBack extends CommonNewCallBack<CommonNewBean<GameDetailWelfareHdBean>> {
  public final GameDetailWelfareHdFragment f;

  public GameDetailWelfareHdCallBack(GameDetailWelfareHdFragment gameDetailWelfareHdFragment) {
    this.f = gameDetailWelfareHdFragment;
  }

  @Override
  public void onData(CommonNewBean<GameDetailWelfareHdBean> t) {
    f_2.e(t, "t");
    GameWelfareHdCallback callback = f.gameDetailWelfareHdView;
    Object object = t.getD();
    f_2.d(object, "t.d");
    // Throws ClassCastException if d holds another type.
    callback.onGameWelfareHdLoaded((GameDetailWelfareHdBean)object);
  }

  @Override
  public void onFail(String msg) {
    f_2.e(msg, "msg");
    f.gameDetailWelfareHdView.showError(msg);
  }
}
