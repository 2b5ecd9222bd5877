/*
 * Holds the SearchTradeGameListCallback that SearchAccountTradeGameCallBack reads. The constructor
 * throws on a null callback and reports it as searchAccountTradeGameView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.SearchTradeGameListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAccountTradeGameFragment extends s_2 {
  public SearchTradeGameListCallback searchAccountTradeGameView;

  public SearchAccountTradeGameFragment(SearchTradeGameListCallback searchTradeGameListCallback) {
    Intrinsics.checkNotNullParameter(searchTradeGameListCallback, "searchAccountTradeGameView");
    this.searchAccountTradeGameView = searchTradeGameListCallback;
  }
}
