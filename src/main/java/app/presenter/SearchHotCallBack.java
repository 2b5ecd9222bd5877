/*
 * Sends a hot-search response to the SearchCallback in a SearchFragment's searchView field. On
 * success, the List<SearchHotBean> from getD() goes to onSearchHotLoaded. On failure, the message
 * goes to showError.
 */
package app.presenter;

import app.callback2.SearchCallback;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.SearchHotBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchHotCallBack extends CommonListNewCallBack<CommonListNewBean<SearchHotBean>> {
  public final SearchFragment f;

  public SearchHotCallBack(SearchFragment searchFragment) {
    this.f = searchFragment;
  }

  @Override
  public void onData(CommonListNewBean<SearchHotBean> commonListNewBean) {
    // The null checks report the names t and msg, not the Java parameter names, so error text will
    // not match this source.
    Intrinsics.checkNotNullParameter(commonListNewBean, "t");
    SearchCallback searchCallback = f.searchView;
    List<SearchHotBean> list = commonListNewBean.getD();
    Intrinsics.checkNotNullExpressionValue(list, "t.d");
    searchCallback.onSearchHotLoaded(list);
  }

  @Override
  public void onFail(String value) {
    Intrinsics.checkNotNullParameter(value, "msg");
    f.searchView.showError(value);
  }
}
