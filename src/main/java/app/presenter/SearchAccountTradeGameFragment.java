package app.presenter;

import app.callback2.SearchTradeGameListCallback;
import h8.f_2;

/**
 * Holds the trade game search view callback; this class sends no requests itself.
 */
public final class SearchAccountTradeGameFragment extends androidx.fragment.app.s_2 {
  public SearchTradeGameListCallback searchAccountTradeGameView;

  public SearchAccountTradeGameFragment(SearchTradeGameListCallback searchTradeGameListCallback) {
    f_2.e(searchTradeGameListCallback, "searchAccountTradeGameView");
    this.searchAccountTradeGameView = searchTradeGameListCallback;
  }
}
