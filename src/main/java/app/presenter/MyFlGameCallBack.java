package app.presenter;

import app.callback2.MyFlGameCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyFlGameBean;
import h8.f_2;

/**
 * Gives the MyFlGameBean from the response's d field to myFlGameView; a failure passes its message
 * to showError.
 */
public final class MyFlGameCallBack extends CommonNewCallBack<CommonNewBean<MyFlGameBean>> {
  public final MyFlGameFragment f;

  public MyFlGameCallBack(MyFlGameFragment myFlGameFragment) {
    this.f = myFlGameFragment;
  }

  @Override
  public void onData(CommonNewBean<MyFlGameBean> t) {
    f_2.e(t, "t");
    MyFlGameCallback callback = f.myFlGameView;
    Object object = t.getD();
    f_2.d(object, "t.d");
    // Throws ClassCastException if d holds another type.
    callback.onMyFlGameLoaded((MyFlGameBean)object);
  }

  @Override
  public void onFail(String msg) {
    f_2.e(msg, "msg");
    f.myFlGameView.showError(msg);
  }
}
