/*
 * Sends a game-list response to the GameRecommendCallback held by a CommandZxsjFragment2. On
 * success, the List<GameBean> from getD() is checked for null and passed to onGameRecommendLoaded.
 * On failure, the message goes to showError.
 */
package app.presenter;

import app.callback2.GameRecommendCallback;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GameListCallBack extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
  public final CommandZxsjFragment2 f;

  public GameListCallBack(CommandZxsjFragment2 commandZxsjFragment2) {
    this.f = commandZxsjFragment2;
  }

  @Override
  public void onData(CommonListNewBean<GameBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    GameRecommendCallback callback = f.commandZxsjView;
    List<GameBean> list = t.getD();
    Intrinsics.checkNotNullExpressionValue(list, "t.d");
    // An empty list is passed on as it is; only a null list is rejected by the check above.
    callback.onGameRecommendLoaded(list);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.commandZxsjView.showError(msg);
  }
}
