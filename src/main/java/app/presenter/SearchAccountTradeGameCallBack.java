/*
 * Sends a search response for tradeable games to the SearchTradeGameListCallback held by a
 * SearchAccountTradeGameFragment. On success, the list from getC() is checked for null and passed
 * to onSearchTradeGamesLoaded. On failure, the message goes to showError. The view is read from
 * the fragment's field on each call.
 */
package app.presenter;

import app.callback2.SearchTradeGameListCallback;
import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.SearchAccountTradeGameBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchAccountTradeGameCallBack extends CommonListCallBack<CommonListBean<SearchAccountTradeGameBean>> {
  public final SearchAccountTradeGameFragment f;

  public SearchAccountTradeGameCallBack(SearchAccountTradeGameFragment searchAccountTradeGameFragment) {
    this.f = searchAccountTradeGameFragment;
  }

  @Override
  public void onData(CommonListBean<SearchAccountTradeGameBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    SearchTradeGameListCallback callback = f.searchAccountTradeGameView;
    List<SearchAccountTradeGameBean> list = t.getC();
    Intrinsics.checkNotNullExpressionValue(list, "t.c");
    // An empty result list is passed through unchanged; only null throws above.
    callback.onSearchTradeGamesLoaded(list);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.searchAccountTradeGameView.showError(msg);
  }
}
